/*
 * Opens SearchActivity from the menu's second entry, adds conditions and runs a search. A keyword
 * with a bracket must be refused, and an accepted keyword must be saved under the 搜索条件 preference.
 * The results must open the list with windowType 1. Keywords made of regex signs must become
 * literal parts of GoodInfoAPP.searchPattern, and searchbutton2 must clear the conditions and
 * close the screen.
 */
package wL.hY.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wL.hY.xuzhou.R;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	@Test
	public void conditionsAreKeptSentAndListed() throws Exception {
		mainActivity menu = AppRun.loginToMenu();
		((GridView) menu.findViewById(R.id.GridView)).performItemClick(null, 1, 1);
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
				shadowOf(menu).getNextStartedActivity()).setup().get();
		// The start button already shows 徐州 when the screen opens.
		assertEquals("徐州", ((Button) search.findViewById(R.id.button1)).getText().toString());
		((Spinner) search.findViewById(R.id.spinnerSearchList)).setSelection(2);
		EditText key = (EditText) search.findViewById(R.id.key);
		// a(b fails the escape-character check, so only 北京 adds a condition and the count is 1.
		key.setText("a(b");
		search.findViewById(R.id.btnAddKeyWord).performClick();
		assertEquals("条件 a(b包含转义字符不允许添加,请删掉后添加", ShadowToast.getTextOfLatestToast());
		key.setText("北京");
		search.findViewById(R.id.btnAddKeyWord).performClick();
		FixGridLayout conditions = (FixGridLayout) search.findViewById(R.id.linearLayoutSearchCondList);
		assertEquals(1, conditions.getChildCount());

		search.findViewById(R.id.searchbutton).performClick();
		// The results screen starts asynchronously; peeking waits for it without consuming the
		// intent, which getNextStartedActivity takes below.
		AppRun.idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
		// settings1 is the static preferences object that the search writes its conditions into.
		assertEquals("北京", UserLandActivity.settings1.getString("搜索条件", ""));
		Intent results = shadowOf(search).getNextStartedActivity();
		assertEquals(1, results.getIntExtra("windowType", 0));
		ViewAllMessage1 list = Robolectric.buildActivity(ViewAllMessage1.class, results).setup().get();
		// The wait reads the adapter directly, because an item can be null until its content
		// arrives.
		AppRun.idleUntil(() -> list.getListAdapter().getCount() == 1 && list.getListAdapter().getItem(0) != null);
		assertTrue(AppRun.rows(list).get(0).startsWith("徐州货家电15吨"));

		// a keyword of regex signs is highlighted as plain text
		key.setText("*");
		search.findViewById(R.id.btnAddKeyWord).performClick();
		search.findViewById(R.id.searchbutton).performClick();
		// A * on its own is not a valid regex, so a find on 运费* succeeding shows the keyword was
		// quoted as plain text.
		assertTrue(GoodInfoAPP.searchPattern.matcher("运费*").find());

		search.findViewById(R.id.searchbutton2).performClick();
		// searchbutton2 empties the condition layout and also finishes the screen.
		assertEquals(0, conditions.getChildCount());
		assertTrue(search.isFinishing());
	}
}
