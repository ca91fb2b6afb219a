package com.velronix.learnjlptkanji;

public final class R {
    public static final class anim {
        public static final int move_in=0x7f040000;
        public static final int move_out=0x7f040001;
        public static final int right_slide_in=0x7f040002;
        public static final int right_slide_out=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int divider_color=0x7f050005;
        public static final int gray=0x7f050000;
        public static final int kanji_band=0x7f050007;
        public static final int kanji_detail_band=0x7f050008;
        public static final int learnlayout_background=0x7f050006;
        public static final int text_color_black=0x7f050009;
        public static final int text_color_white=0x7f05000a;
        public static final int titlecolor_kanjihome=0x7f050003;
        public static final int titlecolor_kanjiscore=0x7f050004;
        public static final int titlecolor_learnkanji=0x7f050001;
        public static final int titlecolor_mainactivity=0x7f050002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int buttonstates=0x7f020000;
        public static final int circular_textview=0x7f020001;
        public static final int circular_textview_pressed=0x7f020002;
        public static final int ic_arrow_back_black_48dp=0x7f020003;
        public static final int ic_clear_black_48dp=0x7f020004;
        public static final int ic_keyboard_arrow_left_black_24dp=0x7f020005;
        public static final int ic_keyboard_arrow_right_black_24dp=0x7f020006;
        public static final int ic_launcher=0x7f020007;
        public static final int ic_launcherweb=0x7f020008;
        public static final int iconjlptn1=0x7f020009;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0037;
        public static final int btn_cancel=0x7f0a0036;
        public static final int btn_learn=0x7f0a0019;
        public static final int btn_ok=0x7f0a0035;
        public static final int btn_ok1=0x7f0a0004;
        public static final int btn_quiz=0x7f0a001a;
        public static final int divider=0x7f0a0003;
        public static final int divider1=0x7f0a001b;
        public static final int divider2=0x7f0a001c;
        public static final int divider3=0x7f0a001d;
        public static final int divider4=0x7f0a001e;
        public static final int jumpto=0x7f0a0033;
        public static final int label_bring_them_on=0x7f0a002b;
        public static final int label_bring_them_on_desc=0x7f0a002a;
        public static final int label_example=0x7f0a000e;
        public static final int label_example_value=0x7f0a000f;
        public static final int label_go=0x7f0a0028;
        public static final int label_gotit=0x7f0a001f;
        public static final int label_kanji_counter=0x7f0a0007;
        public static final int label_kanji_value=0x7f0a0006;
        public static final int label_kunyomi=0x7f0a0008;
        public static final int label_kunyomi_value=0x7f0a0009;
        public static final int label_learn_again=0x7f0a0032;
        public static final int label_level1=0x7f0a0013;
        public static final int label_level2=0x7f0a0014;
        public static final int label_level3=0x7f0a0015;
        public static final int label_level4=0x7f0a0016;
        public static final int label_level5=0x7f0a0017;
        public static final int label_levels=0x7f0a0011;
        public static final int label_meaning=0x7f0a000c;
        public static final int label_meaning_value=0x7f0a000d;
        public static final int label_onyomi=0x7f0a000a;
        public static final int label_onyomi_value=0x7f0a000b;
        public static final int label_range=0x7f0a0024;
        public static final int label_range_desc=0x7f0a0022;
        public static final int label_range_value_end=0x7f0a0027;
        public static final int label_range_value_start=0x7f0a0025;
        public static final int label_result_desc=0x7f0a002c;
        public static final int label_score=0x7f0a002e;
        public static final int label_score_value=0x7f0a002f;
        public static final int label_study_again=0x7f0a0020;
        public static final int label_title=0x7f0a0010;
        public static final int label_to=0x7f0a0026;
        public static final int label_try_again=0x7f0a0031;
        public static final int layout1=0x7f0a002d;
        public static final int layout2=0x7f0a0030;
        public static final int learn_kanji_layout=0x7f0a0005;
        public static final int levelselectbar=0x7f0a0012;
        public static final int linearLayout1=0x7f0a0018;
        public static final int linearLayout2=0x7f0a0023;
        public static final int linearLayout3=0x7f0a0029;
        public static final int numberPicker1=0x7f0a0034;
        public static final int relativeLayout1=0x7f0a0021;
        public static final int tv1=0x7f0a0000;
        public static final int tv2=0x7f0a0001;
        public static final int tv3=0x7f0a0002;
    }
    public static final class layout {
        public static final int about_dialog=0x7f030000;
        public static final int activity_learnkanji=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_quiz_kanji_front=0x7f030003;
        public static final int activity_quizkanji_home=0x7f030004;
        public static final int activity_quizkanji_score=0x7f030005;
        public static final int kanji_counter=0x7f030006;
    }
    public static final class menu {
        public static final int test=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int btn_learn=0x7f070005;
        public static final int btn_next=0x7f07000e;
        public static final int btn_quit=0x7f070007;
        public static final int btn_quiz=0x7f070006;
        public static final int btn_text_cancel=0x7f070021;
        public static final int btn_text_ok=0x7f070008;
        public static final int btn_text_set=0x7f070022;
        public static final int label_back=0x7f070023;
        public static final int label_bring_them_on_desc=0x7f07001c;
        public static final int label_bring_them_on_txt=0x7f070011;
        public static final int label_desc=0x7f070004;
        public static final int label_example=0x7f07000d;
        public static final int label_go_txt=0x7f070015;
        public static final int label_got_it_txt=0x7f070012;
        public static final int label_jumpto=0x7f07001f;
        public static final int label_jumpto_desc=0x7f070020;
        public static final int label_kanji_placeholder=0x7f070018;
        public static final int label_kunyomi=0x7f07000a;
        public static final int label_learn_again=0x7f07001e;
        public static final int label_level1=0x7f070026;
        public static final int label_level2=0x7f070027;
        public static final int label_level3=0x7f070028;
        public static final int label_level4=0x7f070029;
        public static final int label_level5=0x7f07002a;
        public static final int label_levels=0x7f070003;
        public static final int label_license=0x7f07002d;
        public static final int label_meaning=0x7f07000c;
        public static final int label_one=0x7f07001a;
        public static final int label_onyomi=0x7f07000b;
        public static final int label_range_desc=0x7f07001d;
        public static final int label_range_txt=0x7f070010;
        public static final int label_score=0x7f070016;
        public static final int label_study_again_txt=0x7f070013;
        public static final int label_thanks=0x7f07002c;
        public static final int label_thanks_others=0x7f07002e;
        public static final int label_title=0x7f070002;
        public static final int label_to=0x7f07001b;
        public static final int label_try_again=0x7f070017;
        public static final int na_kanji_placeholder=0x7f070019;
        public static final int title_activity_learnkanji=0x7f070009;
        public static final int title_activity_quiz_kanji=0x7f07000f;
        public static final int title_activity_quiz_kanji_front=0x7f070014;
        public static final int title_activity_test=0x7f07002b;
        public static final int title_jlptlevels_detail=0x7f070025;
        public static final int title_jlptlevels_list=0x7f070024;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int ActivityTheme=0x7f080002;

        public static final int MyAnimation_Window=0x7f080003;
    }
}
