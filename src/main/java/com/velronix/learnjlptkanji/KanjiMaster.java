/*
 * Loads one JLPT level's kanji list from its asset file and keeps it in a single shared instance.
 * The level is a static field, and getInstance reloads only when it differs from the level last
 * loaded, so callers call setLevel before getInstance. Each row is kept as the array from
 * splitting its line on tabs, and getDataAtIndex picks a field by the KanjiDataType ordinal.
 */
package com.velronix.learnjlptkanji;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the kanji of the chosen JLPT level. Each level's list is the asset file jlpt_n1.txt to
 * jlpt_n5.txt: one kanji a line, its fields tab-separated in KanjiDataType order.
 */
public class KanjiMaster {

	public enum KanjiDataType { Kanji, Onyomi, Kunyomi, English, Example }

	private static int level = 5;
	private static KanjiMaster instance;

	public List<String[]> mKanjiList = new ArrayList<String[]>();
	/**
	 * Starts at 0, so the first getInstance with the default level 5 always triggers a load.
	 */
	private int loaded_level = 0;

	public static void setLevel(int newlevel)
	{
		level = newlevel;
	}

	public static int getLevel()
	{
		return level;
	}

	/**
	 * The one instance, with the list of the current level; it reads the level's file again
	 * whenever the level has changed since the last load.
	 */
	public static KanjiMaster getInstance(Context context) throws IOException
	{
		if(instance == null)
			instance = new KanjiMaster();
		if(instance.loaded_level != level)
			instance.load(context, level);
		return instance;
	}

	private void load(Context context, int newlevel) throws IOException
	{
		List<String[]> list = new ArrayList<String[]>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getAssets().open("jlpt_n" + newlevel + ".txt"), "UTF-8"));
		try {
			String line;
			while((line = reader.readLine()) != null)
			{
				// Empty lines are skipped, so a blank trailing line adds no row.
				if(line.length() > 0)
					list.add(line.split("\t"));
			}
		} finally {
			reader.close();
		}
		// The new list replaces the old one only after the whole file is read, so a failed read
		// keeps the previous list and level, and the next getInstance tries again.
		mKanjiList = list;
		loaded_level = newlevel;
	}

	public String getDataAtIndex(int index, KanjiDataType type)
	{
		// A row with fewer fields than the ordinal needs throws; for example, a four-field row has
		// no Example.
		return mKanjiList.get(index)[type.ordinal()];
	}
}
