/*
 * Walks each place and item picker and checks the value each one hands back to the screen that
 * opened it. pick finds an entry by its shown text in an adapter grid, while tap and names work on
 * the 48 numbered picker buttons. answer forwards a picker's result to the screen that asked, and
 * returns that screen's own result. Some pickers pass their choice on by starting the next screen
 * rather than by result, so that started screen is built from its intent and its button is read.
 * The last part reads each province's city list and checks that names are whole, in order and
 * listed once.
 */
package wL.hY.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wL.hY.android.AppRun;
import wL.hY.android.SearchActivity;
import wL.hY.android.broadcast;
import wL.hY.android.broadcast2;
import wL.hY.xuzhou.R;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup drives the activity through create, start and resume, so its views are ready
		// before any clicks.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Taps the grid entry that shows text. */
	static void pick(Activity screen, int gridId, String text) {
		AdapterView<?> grid = (AdapterView<?>) screen.findViewById(gridId);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			// A null convertView gives a fresh row view; each row must be a Button, and its text
			// is trimmed before it is compared.
			View item = grid.getAdapter().getView(i, null, grid);
			if (((Button) item).getText().toString().trim().equals(text)) {
				item.performClick();
				return;
			}
		}
		// The test fails and names the text if no entry shows it.
		fail("no " + text);
	}

	/** Taps the one of the 48 picker buttons that shows text. */
	static void tap(Activity screen, String text) {
		for (int i = 0; i < 48; i++) {
			// This relies on cButton01 to cButton48 having consecutive ids; names looks each id up
			// by its name instead.
			Button b = (Button) screen.findViewById(R.id.cButton01 + i);
			if (b.getText().toString().trim().equals(text)) {
				b.performClick();
				return;
			}
		}
		fail("no " + text);
	}

	/** The names the 48 picker buttons show. */
	static List<String> names(Activity screen) {
		List<String> names = new ArrayList<String>();
		for (int i = 1; i <= 48; i++) {
			Button b = (Button) screen.findViewById(
					screen.getResources().getIdentifier(String.format("cButton%02d", i), "id", screen.getPackageName()));
			// Hidden buttons are skipped, so a province with fewer cities gives a shorter list.
			if (b.getVisibility() == View.VISIBLE)
				names.add(b.getText().toString());
		}
		return names;
	}

	/** Hands the screen started by asker back its result. */
	static Intent answer(Activity asker, Activity picker) {
		// Taking the asker's started intent matches the result to that request; the returned
		// intent is the asker's own result, set when it passes the choice up.
		Intent asked = shadowOf(asker).getNextStartedActivity();
		shadowOf(asker).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		return shadowOf(asker).getResultIntent();
	}

	@Test
	public void pickersHandTheirChoiceToTheScreenThatAsked() throws Exception {
		AppRun.launch();
		// province, then city: one city
		ProvinceListActivity provinces = open(ProvinceListActivity.class, new Intent());
		pick(provinces, R.id.gridViewProvince, "江苏");
		// Peeking leaves the intent queued, so answer can still take it from provinces afterwards.
		CityListActivity cities = open(CityListActivity.class, shadowOf(provinces).peekNextStartedActivity());
		pick(cities, R.id.gridViewCity, "徐州");
		// The province screen returns its own province name together with the city it was given.
		Intent chosen = answer(provinces, cities);
		assertEquals("江苏", chosen.getStringExtra("selectedProvinceName"));
		assertEquals("徐州", chosen.getStringExtra("selectedAreaName"));

		// several cities
		provinces = open(ProvinceListActivity.class, new Intent().putExtra("isMutil", true));
		pick(provinces, R.id.gridViewProvince, "江苏");
		cities = open(CityListActivity.class, shadowOf(provinces).peekNextStartedActivity());
		((CheckBox) cities.findViewById(R.id.cbxMutilCity)).setChecked(true);
		pick(cities, R.id.gridViewCity, "徐州");
		pick(cities, R.id.gridViewCity, "南京");
		cities.findViewById(R.id.imageButtonReturnInCity).performClick();
		assertEquals("徐州.南京", answer(provinces, cities).getStringExtra("selectedAreaName"));

		// a county
		cities = open(CityListActivity.class, new Intent().putExtra("ProvinceIndex", 6).putExtra("showCounty", true));
		pick(cities, R.id.gridViewCity, "徐州");
		CountyListActivity counties = open(CountyListActivity.class, shadowOf(cities).peekNextStartedActivity());
		pick(counties, R.id.gridViewCounty, "沛县");
		// The county choice comes back to the city screen under the key city.
		assertEquals("沛县", answer(cities, counties).getStringExtra("city"));

		// the common lists
		CommonListActivity common = open(CommonListActivity.class, new Intent().putExtra("showType", "车"));
		pick(common, R.id.gridViewProvince, "厢式车");
		// The common list sets its result as soon as an entry is picked, with no return tap.
		assertEquals("厢式车", shadowOf(common).getResultIntent().getStringExtra("selectedItem"));

		// the grid pickers of the publish screens
		broadcast truck = open(broadcast.class, new Intent());
		truck.findViewById(R.id.button4).performClick();
		selectCar car = open(selectCar.class, shadowOf(truck).getNextStartedActivity());
		String carName = ((Button) car.findViewById(R.id.cButton01)).getText().toString();
		car.findViewById(R.id.cButton01).performClick();
		// No result is delivered, yet broadcast's button4 shows the choice, so the car picker
		// updates the opening screen itself.
		assertEquals(carName, ((Button) truck.findViewById(R.id.button4)).getText().toString());
		selectCarlen length = open(selectCarlen.class, new Intent());
		String lengthName = ((Button) length.findViewById(R.id.cButton02)).getText().toString();
		// selectCarlen is opened with an empty intent, and it still writes into the same button4
		// on broadcast.
		length.findViewById(R.id.cButton02).performClick();
		assertEquals(lengthName, ((Button) truck.findViewById(R.id.button4)).getText().toString());

		broadcast2 goods = open(broadcast2.class, new Intent());
		goods.findViewById(R.id.button2).performClick();
		selectProvince2 province2 = open(selectProvince2.class, shadowOf(goods).getNextStartedActivity());
		tap(province2, "江苏");
		selectedCity2 city2 = open(selectedCity2.class, shadowOf(province2).getNextStartedActivity());
		tap(city2, "徐州");
		// The city picker starts a new broadcast2 carrying the choice, so goods is replaced by
		// that screen before button2 is read.
		goods = open(broadcast2.class, shadowOf(city2).getNextStartedActivity());
		assertEquals("徐州", ((Button) goods.findViewById(R.id.button2)).getText().toString().trim());
		goods.findViewById(R.id.button4).performClick();
		selectHuo2 huo2 = open(selectHuo2.class, shadowOf(goods).getNextStartedActivity());
		String huoName = ((Button) huo2.findViewById(R.id.cButton01)).getText().toString();
		huo2.findViewById(R.id.cButton01).performClick();
		// The goods picker also hands back through a new broadcast2, whose button4 shows the
		// picked name.
		goods = open(broadcast2.class, shadowOf(huo2).getNextStartedActivity());
		assertEquals(huoName, ((Button) goods.findViewById(R.id.button4)).getText().toString());

		// the grid pickers that open the search screen
		selectProvince3 province3 = open(selectProvince3.class, new Intent());
		tap(province3, "江苏");
		selectedCity3 city3 = open(selectedCity3.class, shadowOf(province3).getNextStartedActivity());
		tap(city3, "徐州");
		// The second grid picker chain ends by starting SearchActivity with the city on its
		// button1.
		SearchActivity search = open(SearchActivity.class, shadowOf(city3).getNextStartedActivity());
		assertEquals("徐州", ((Button) search.findViewById(R.id.button1)).getText().toString());

		// each province's grid lists its own cities, each whole and once
		for (Class<? extends Activity> picker : Arrays.asList(selectedCity2.class, selectedCity3.class)) {
			assertEquals("西安", names(open(picker, new Intent().putExtra("province", "陕西"))).get(0));
			// For 青海 and 宁夏 the whole list is compared, so both order and count matter.
			assertEquals("[西宁, 格尔木, 海晏, 共和, 玉树, 平安, 同仁, 玛沁, 德令哈]",
					names(open(picker, new Intent().putExtra("province", "青海"))).toString());
			assertEquals("[银川, 石嘴山, 吴忠, 固原, 青铜峡, 中卫, 中宁]",
					names(open(picker, new Intent().putExtra("province", "宁夏"))).toString());
			assertEquals("[广州, 韶关]", names(open(picker, new Intent().putExtra("province", "广东"))).subList(0, 2).toString());
			assertEquals("贺州", names(open(picker, new Intent().putExtra("province", "广西"))).get(6));
			List<String> hubei = names(open(picker, new Intent().putExtra("province", "湖北")));
			// A set the same size as the list shows that no city appears twice.
			assertEquals(hubei.size(), new HashSet<String>(hubei).size());
			assertFalse(hubei.contains("五指山"));
		}
		// Without showCounty, picking a city returns at once with the name under the key city.
		cities = open(CityListActivity.class, new Intent().putExtra("ProvinceIndex", 21));
		pick(cities, R.id.gridViewCity, "贺州");
		assertEquals("贺州", shadowOf(cities).getResultIntent().getStringExtra("city"));
	}
}
