/*
 * Shows a paged grid of 48 buttons for picking a vehicle type, and sends the chosen name to
 * broadcast2. onCreate splits the dot-separated provinces string into cityname, works out maxPage,
 * wires the buttons and paging arrows, and fills the first page through drawButton. The arrow
 * listeners move the shared page counter and call drawButton with a range of cityname indexes for
 * that page. onClick reads the text the tapped button shows at that moment, puts it in an Intent
 * extra, starts broadcast2 and closes this screen.
 */
package wL.hY.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;

import java.util.Vector;

import wL.hY.android.GoodInfoAPP;
import wL.hY.android.broadcast2;
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

/**
 * The same object is the click listener for all 48 grid buttons; the close and paging arrows use
 * their own anonymous listeners.
 */
public class selectCar2 extends Activity implements OnClickListener {

	/**
	 * Fixed grid of 48 slots that every page reuses; slot i shows cityname entry (page - 1) * 48 +
	 * i, and onCreate must fill every slot before drawButton or onClick touch it.
	 */
	Button[] province = new Button[48];
	/**
	 * Names in the order they appear in provinces; drawButton reads entries from it by absolute
	 * index, so page ranges must stay below its size.
	 */
	Vector<String> cityname = new Vector<String>();
	/**
	 * Every name sits between two dots, and the string starts and ends with a dot; the parser in
	 * onCreate depends on both to find each name.
	 */
	String provinces = ".车.货车.大货车.小货车.高栏车.双桥车.单桥车.集装箱车.保温车.冷藏保温车.封闭车.厢式车.平板车.罐车.普通车.斯太尔.拖挂车.挂.半挂车.自卸车.带棉被车.前四后八.后八轮.二拖三.二拖四.5轮.9轮.回程车.配货车.";
	/**
	 * Current page, counted from 1; only the two arrow listeners change it, and it stays between 1
	 * and maxPage.
	 */
	int page = 1;
	/**
	 * Page count, set once in onCreate from the size of cityname.
	 */
	int maxPage = 1;
	int buttonNum = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		this.setContentView(R.layout.province);
		GoodInfoAPP.addFabu(this);
		// Parsing starts just after the first dot; each pass takes the text up to the next dot, so
		// ".a.b." yields "a" and "b".
		int index = provinces.indexOf(".");
		// Split the dot-separated list; after the trailing dot, substring throws and ends the loop
		while (index != -1) {
			int lastindex;
			try {
				lastindex = provinces.indexOf(".", index + 1);
				cityname.add(provinces.substring(index + 1, lastindex));
				index = lastindex;
			} catch (Exception e) {
				break;
			}
		}
		// Integer division plus one: the 29 names here give 29 / 48 = 0, so maxPage is 1; 100
		// names would give 3, and exactly 48 would give 2.
		maxPage = (cityname.size() / 48) + 1;

		// The close button leaves the selector with no choice, so broadcast2 is not started.
		Button exitProvince = (Button) findViewById(R.id.exitprovincce);
		exitProvince.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}

		});

		// Slot index is the button number minus one; this mapping has to match the tags set below,
		// because onClick turns a tag back into a slot.
		province[0] = (Button) findViewById(R.id.cButton01);
		province[1] = (Button) findViewById(R.id.cButton02);
		province[2] = (Button) findViewById(R.id.cButton03);
		province[3] = (Button) findViewById(R.id.cButton04);
		province[4] = (Button) findViewById(R.id.cButton05);

		province[5] = (Button) findViewById(R.id.cButton06);
		province[6] = (Button) findViewById(R.id.cButton07);
		province[7] = (Button) findViewById(R.id.cButton08);
		province[8] = (Button) findViewById(R.id.cButton09);
		province[9] = (Button) findViewById(R.id.cButton10);

		province[10] = (Button) findViewById(R.id.cButton11);
		province[11] = (Button) findViewById(R.id.cButton12);
		province[12] = (Button) findViewById(R.id.cButton13);
		province[13] = (Button) findViewById(R.id.cButton14);
		province[14] = (Button) findViewById(R.id.cButton15);

		province[15] = (Button) findViewById(R.id.cButton16);
		province[16] = (Button) findViewById(R.id.cButton17);
		province[17] = (Button) findViewById(R.id.cButton18);
		province[18] = (Button) findViewById(R.id.cButton19);
		province[19] = (Button) findViewById(R.id.cButton20);

		province[20] = (Button) findViewById(R.id.cButton21);
		province[21] = (Button) findViewById(R.id.cButton22);
		province[22] = (Button) findViewById(R.id.cButton23);
		province[23] = (Button) findViewById(R.id.cButton24);
		province[24] = (Button) findViewById(R.id.cButton25);

		province[25] = (Button) findViewById(R.id.cButton26);
		province[26] = (Button) findViewById(R.id.cButton27);
		province[27] = (Button) findViewById(R.id.cButton28);
		province[28] = (Button) findViewById(R.id.cButton29);
		province[29] = (Button) findViewById(R.id.cButton30);

		province[30] = (Button) findViewById(R.id.cButton31);
		province[31] = (Button) findViewById(R.id.cButton32);
		province[32] = (Button) findViewById(R.id.cButton33);
		province[33] = (Button) findViewById(R.id.cButton34);
		province[34] = (Button) findViewById(R.id.cButton35);
		province[35] = (Button) findViewById(R.id.cButton36);

		province[36] = (Button) findViewById(R.id.cButton37);
		province[37] = (Button) findViewById(R.id.cButton38);
		province[38] = (Button) findViewById(R.id.cButton39);
		province[39] = (Button) findViewById(R.id.cButton40);
		province[40] = (Button) findViewById(R.id.cButton41);

		province[41] = (Button) findViewById(R.id.cButton42);
		province[42] = (Button) findViewById(R.id.cButton43);
		province[43] = (Button) findViewById(R.id.cButton44);

		province[44] = (Button) findViewById(R.id.cButton45);
		province[45] = (Button) findViewById(R.id.cButton46);
		province[46] = (Button) findViewById(R.id.cButton47);
		province[47] = (Button) findViewById(R.id.cButton48);

		// Each tag is 1-based (slot 0 gets tag 1), which matches the case labels in onClick; each
		// slot also reports its clicks to this activity.
		for (int i = 0; i < 48; i++) {
			province[i].setTag(i + 1);
			province[i].setOnClickListener(this);
		}

		// All slots start hidden, so only the slots drawButton fills become visible.
		for (int i = 0; i < 48; i++) {
			province[i].setVisibility(View.INVISIBLE);
		}
		// Both arrows start disabled; down is enabled only when there is more than one page, and
		// up is enabled only after moving past page 1.
		final ImageButton up = (ImageButton) findViewById(R.id.imageup);
		up.setEnabled(false);
		final ImageButton down = (ImageButton) findViewById(R.id.imagedown);
		down.setEnabled(false);

		// With several pages, the first page is full and shows indexes 0 to 47; otherwise
		// everything fits on one page and runs up to the last name.
		if (maxPage > 1) {
			down.setEnabled(true);
			drawButton(0, 47);
		} else {
			// With the 29 names here this draws indexes 0 to 28 and hides slots 28 + 1 = 29
			// through 47. If cityname were empty, last would be -1, the fill loop would not run,
			// and every slot would be hidden.
			drawButton(0, cityname.size() - 1);
		}

		down.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// The counter stops at maxPage. Reaching page 2 or beyond enables the up arrow so
				// the user can go back.
				if (page < maxPage) {
					page++;
					// 可点击“上一页”
					if (page > 1)
						up.setEnabled(true);
				}

				// A page before the last is full and is drawn from a fixed 48-wide range, and only
				// pages 2 and 3 appear here. The last page runs from (page - 1) * 48 to the final
				// name. With 100 names, page 3 draws 96 to 99, fills slots 0 to 3 and hides slots
				// 4 to 47.
				if (page < maxPage)
					switch (page) {
					case 2:
						drawButton(48, 95);
						break;
					case 3:
						drawButton(96, 143);
						break;
					}
				else if (page == maxPage)
					drawButton((page - 1) * 48, cityname.size() - 1);
			}
		});

		up.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// page never drops below 1; back on page 1, "up" is disabled.
				if (page > 1) {
					// Moving back to page 1 disables up again, so the arrow can only be pressed
					// while there is an earlier page.
					page--;
					if (page == 1)
						up.setEnabled(false);
				}
				// After a step back, the target page always comes before another page, so it is
				// full; page 1 redraws indexes 0 to 47 and page 2 redraws 48 to 95.
				if (page > 0)
					switch (page) {
					case 1:
						drawButton(0, 47);
						break;
					case 2:
						drawButton(48, 95);
						break;
					}
			}

		});
		// The framework's onCreate is called only after all views and listeners are set up, at the
		// end of this method.
		super.onCreate(savedInstanceState);
	}

	/**
	 * Fills the slots for cityname indexes begin..last, which must be on the same page, and hides
	 * the slots after them. Slot numbers come from the indexes modulo 48, so begin = 48 starts at
	 * slot 0.
	 */
	private void drawButton(int begin, int last) {
		int indexName = begin;
		// The slot and the name index move forward together: slot i gets name begin + (i - begin %
		// 48). If last is below begin % 48, for example last = -1, nothing is filled.
		for (int i = begin % 48; i <= last % 48; i++) {
			// elementAt throws if indexName reaches cityname.size(), so last must be a valid
			// index.
			String name = cityname.elementAt(indexName);
			province[i].setText(name);
			province[i].setVisibility(View.VISIBLE);
			indexName++;
		}
		// A full page ends on slot 47 and needs no hiding. Without this check, (last + 1) % 48
		// would wrap to 0 and the loop would hide the whole page that was just drawn.
		if ((last % 48) != 47)
			for (int j = ((last + 1) % 48); j < 48; j++) {
				province[j].setVisibility(View.INVISIBLE);
			}
	}

	/**
	 * Only the 48 grid buttons use this listener. Each has an Integer tag from 1 to 48, so the
	 * unboxing below always gets a value.
	 */
	@Override
	public void onClick(View v) {
		// The tag identifies the slot, not the name; the name comes from the button's current
		// text, so a tap on a later page sends that page's name.
		int flag = (Integer) v.getTag();

		// Every case does the same thing for slot flag - 1: it builds an Intent for broadcast2
		// with the slot's text under the key "carItem", starts it and finishes this activity. A
		// tag outside 1 to 48 matches no case, and then nothing happens.
		switch (flag) {
		// Tag 1 is slot 0.
		case 1: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			// The key "carItem" is how broadcast2 finds the chosen name in the Intent extras;
			// every case must use the same key.
			bundle.putString("carItem", province[0].getText().toString());
			intent.putExtras(bundle);
			// The next screen is started before finish(), so the selector closes and the back
			// stack goes from broadcast2 to whatever came before this screen.
			startActivity(intent);
			finish();
		}
			break;
		// Tag 2 is slot 1; the pattern stays the same for every later case.
		case 2: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[1].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();

		}
			break;
		case 3: {

			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[2].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 4: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[3].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 5: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[4].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 6: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[5].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 7: {

			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[6].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 8: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[7].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 9: {

			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[8].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}

			break;
		case 10: {

			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[9].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 11: {

			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[10].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;

		// Tag 12 is slot 11; as in the other cases, the text sent is whatever this slot shows on
		// the current page.
		case 12: {

			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[11].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();

		}
			break;
		case 13: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[12].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 14: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[13].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 15: {

			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[14].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();

		}

			break;
		case 16: {

			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[15].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 17: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[16].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 18: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[17].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 19: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[18].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 20: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[19].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 21: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[20].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 22: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[21].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 23: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[22].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 24: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[23].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 25: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[24].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 26: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[25].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 27: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[26].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 28: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[27].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 29: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[28].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 30: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[29].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 31: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[30].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 32: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[31].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 33: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[32].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 34: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[33].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 35: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[34].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 36: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[35].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}

			break;

		// Tag 37 is slot 36, the first slot of the grid's last group of buttons.
		case 37: {

			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[36].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 38: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[37].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 39: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[38].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 40: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[39].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 41: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[40].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 42: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[41].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 43: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[42].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 44: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[43].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 45: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[44].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 46: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[45].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		case 47: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[46].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;
		// Tag 48 is slot 47, the last slot. It holds a name only when the page is full, because
		// drawButton hides it on a shorter page.
		case 48: {
			Intent intent = new Intent();
			intent.setClass(selectCar2.this, broadcast2.class);
			Bundle bundle = new Bundle();
			bundle.putString("carItem", province[47].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
		}
			break;

		}
	}

}
