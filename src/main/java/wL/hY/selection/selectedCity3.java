/*
 * Shows the cities of one province as a grid of up to 48 buttons and opens SearchActivity with the
 * city that is tapped. onCreate reads a province name and a button number from the launching
 * intent, picks the matching dot-delimited city string, splits it into cityname, and fills the
 * buttons through drawButton. The fields page and maxPage are shared by onCreate and the up/down
 * arrow listeners, which step between pages of 48 cities and call drawButton with the city range
 * of the new page. Each city button carries its slot number as a tag, which onClick uses to read
 * that slot's text and pass it on with buttonNum.
 */
package wL.hY.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import java.util.Vector;

import wL.hY.android.GoodInfoAPP;
import wL.hY.android.SearchActivity;
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

/**
 * 按所选省份分页列出城市按钮，点击城市后跳转到搜索页面
 */
public class selectedCity3 extends Activity implements android.view.View.OnClickListener {

	/**
	 * One button per slot on a page; slot j shows city number page*48 + j after drawButton runs,
	 * so the same 48 buttons are reused on every page.
	 */
	Button[] province = new Button[48];
	/**
	 * City names in the order they appear in the chosen string; drawButton indexes into it by
	 * absolute city position, not by slot.
	 */
	Vector<String> cityname = new Vector<String>();

	/**
	 * Each list holds names separated by dots, with a dot before the first and after the last
	 * name; the splitting loop in onCreate needs both outer dots, otherwise the first or last name
	 * is dropped.
	 */
	String beijin = ".北京.";
	String tianjin = ".天津.";
	String shandong = ".济南.聊城.临沂.泰安.莱芜.潍坊.东营.滨州.德州.济宁.枣庄.菏泽.淄博.青岛.烟台.威海.日照.";
	String shanxi = ".太原.大同.阳泉.长治.晋城.临汾.运城.忻州.吕梁.晋中.榆次.朔州.";
	String hebei = ".石家庄.唐山.秦皇岛.保定.邢台.张家口.承德.廊坊.衡水.邯郸.沧州.";
	String henan = ".郑州.许昌.新乡.新密.巩义.登封.荥阳.中牟.洛阳.安阳.开封.三门峡.平顶山.商丘.濮阳.焦作.济源.鹤壁.周口.漯河.驻马店.南阳.信阳.";
	String jiangsu = ".南京.镇江.苏州.南通.扬州.盐城.徐州.淮安.连云港.常州.无锡.常熟.泰州.宿迁.";
	String anhui = ".合肥.芜湖.蚌埠.滁州.安庆.六安.黄山.宣城.淮南.宿州.马鞍山.铜陵.淮北.阜阳.池州.巢湖.亳州.";
	/**
	 * Differs from shanxi only by the capital S; onCreate assigns this one for 陕西 and the
	 * lower-case one for 山西, so renaming either must keep the two apart.
	 */
	String Shanxi = ".西安.延安.榆林.铜川.渭南.宝鸡.咸阳.汉中.商州.安康.";
	String gansu = ".兰州.天水.白银.金昌.嘉峪关.敦煌.酒泉.张掖.武威.庆阳.平凉.定西.陇南.临夏.甘南.玉门.";
	String ningxia = ".银川.石嘴山.吴忠.固原.青铜峡.中卫.中宁.";
	String qinghai = ".西宁.格尔木.海晏.共和.玉树.平安.同仁.玛沁.德令哈.";
	String neimeng = ".呼和浩特.呼市.赤峰.通辽.乌海.包头.乌兰察布.巴彦淖尔.阿拉善盟.呼伦贝尔.海拉尔.兴安盟.乌兰浩特.鄂尔多斯.锡林浩特.";
	String liaoning = ".沈阳.鞍山.大连.抚顺.本溪.丹东.锦州.营口.阜新.辽阳.铁岭.盘锦.朝阳.葫芦岛.";
	String jilin = ".吉林.长春.通化.延吉.四平.白城.白山.辽源.松原.";
	String heilongjiang = ".哈尔滨.齐齐哈尔.牡丹江.佳木斯.绥化.黑河.伊春.鸡西.大庆.大兴安岭.七台河.双鸭山.鹤岗.";
	String hubei = ".武汉.孝感.黄石.咸宁.江陵.荆州.宜昌.恩施.利川.十堰.荆门.襄樊.随州.鄂州.丹江口.神农架.潜江.黄冈.仙桃.天门.";
	String hunan = ".长沙.湘潭.株洲.衡阳.郴州.常德.益阳.娄底.邵阳.岳阳.吉首.怀化.张家界.永州.";
	String sichuan = ".成都.德阳.绵阳.宜宾.乐山.自贡.攀枝花.南充.凉山.雅安.广元.泸州.遂宁.巴中.达州.广安.资阳.内江.康定.西昌.眉山.甘孜.";
	String jiangxi = ".南昌.九江.上饶.抚州.宜春.吉安.赣州.景德镇.萍乡.新余.鹰潭.";
	String guangdong = ".广州.韶关.惠州.梅州.汕头.深圳.珠海.佛山.肇庆.湛江.江门.东莞.中山.清远.潮州.茂名.河源.揭阳.汕尾.阳江.云浮.";
	String guangxi = ".南宁.柳州.桂林.梧州.玉林.北海.贺州.河池.百色.崇左.来宾.贵港.凭祥.防城.三江.钦州.";
	/**
	 * 东方 appears twice here, and the splitting loop keeps both, so two slots show the same name
	 * and either leads to the same search.
	 */
	String hainan = ".海口.三亚.东方.文昌.琼海.万宁.东方.定安.澄迈.屯昌.临高.白沙.昌江.乐东.陵水.保亭.琼中.";
	String yunnan = ".昆明.曲靖.楚雄.思茅.丽江.昭通.大理.保山.临沧.文山.玉溪.怒江.迪庆.红河.德宏.西双版纳.";
	String guizhou = ".贵阳.遵义.安顺.都匀.六盘水.赤水.铜仁.毕节.威宁.福泉.凯里.荔波.兴义.黔东南.黔西南.黔南.";
	String zhejiang = ".杭州.湖州.嘉兴.宁波.绍兴.温州.丽水.金华.衢州.台州.义乌.舟山.";
	String fujian = ".福州.厦门.宁德.莆田.泉州.漳州.龙岩.三明.南平.";
	String shanghai = ".上海.";
	String chongqing = ".重庆.";
	String xinjiang = ".乌鲁木齐.塔城.阿勒泰.克拉玛依.吐鲁番.博乐.哈密.库尔勒.阿克苏.阿图什.和田.奎屯.伊犁.喀什.昌吉.石河子.阿拉尔.图木舒克.五家渠.";
	String xizang = ".拉萨.山南.日喀则.那曲.林芝.八宿.昌都.阿里.";
	/**
	 * Fallback list with a single entry, used when the incoming province name matches none of the
	 * branches in onCreate.
	 */
	String extra = ".其他城市.";

	/**
	 * Current page, starting at 1; changed only by the up/down listeners and used to choose which
	 * city range to draw.
	 */
	int page = 1;
	/**
	 * Number of pages, set once in onCreate from the size of cityname.
	 */
	int maxPage = 1;
	/**
	 * The dot-delimited city string picked for the incoming province; it is parsed once into
	 * cityname and not read again afterwards.
	 */
	String provinces;
	/**
	 * Taken from the incoming extras and handed unchanged to SearchActivity under the key "test".
	 */
	int buttonNum = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		setContentView(R.layout.province);
		GoodInfoAPP.addFabu(this);

		// Precondition: the launching intent must carry extras with a non-null "province" string,
		// because equals is called on it directly; a missing "buttonNum" reads as 0 through
		// Bundle.getInt.
		Bundle bundle = this.getIntent().getExtras();
		String selectedprovince = bundle.getString("province");
		buttonNum = bundle.getInt("buttonNum");
		// The title shows the province name exactly as received, even when it falls through to the
		// fallback list.
		setTitle(selectedprovince);
		// Exact string comparison, so a name with extra characters or a different form (for
		// example a full official name) matches nothing and lands in the else branch.
		if (selectedprovince.equals("北京")) {
			provinces = beijin;
		} else if (selectedprovince.equals("天津")) {
			provinces = tianjin;
		} else if (selectedprovince.equals("山东")) {
			provinces = shandong;
		} else if (selectedprovince.equals("山西")) {
			provinces = shanxi;
		} else if (selectedprovince.equals("河北")) {
			provinces = hebei;
		} else if (selectedprovince.equals("河南")) {
			provinces = henan;
		} else if (selectedprovince.equals("江苏")) {
			provinces = jiangsu;
		} else if (selectedprovince.equals("安徽")) {
			provinces = anhui;
		} else if (selectedprovince.equals("陕西")) {
			provinces = Shanxi;
		} else if (selectedprovince.equals("甘肃")) {
			provinces = gansu;
		} else if (selectedprovince.equals("宁夏")) {
			provinces = ningxia;
		} else if (selectedprovince.equals("青海")) {
			provinces = qinghai;
		} else if (selectedprovince.equals("内蒙")) {
			provinces = neimeng;
		} else if (selectedprovince.equals("辽宁")) {
			provinces = liaoning;
		} else if (selectedprovince.equals("吉林")) {
			provinces = jilin;
		} else if (selectedprovince.equals("黑龙江")) {
			provinces = heilongjiang;
		} else if (selectedprovince.equals("湖北")) {
			provinces = hubei;
		} else if (selectedprovince.equals("湖南")) {
			provinces = hunan;
		} else if (selectedprovince.equals("四川")) {
			provinces = sichuan;
		} else if (selectedprovince.equals("江西")) {
			provinces = jiangxi;
		} else if (selectedprovince.equals("广东")) {
			provinces = guangdong;
		} else if (selectedprovince.equals("广西")) {
			provinces = guangxi;
		} else if (selectedprovince.equals("海南")) {
			provinces = hainan;
		} else if (selectedprovince.equals("云南")) {
			provinces = yunnan;
		} else if (selectedprovince.equals("贵州")) {
			provinces = guizhou;
		} else if (selectedprovince.equals("浙江")) {
			provinces = zhejiang;
		} else if (selectedprovince.equals("福建")) {
			provinces = fujian;
		} else if (selectedprovince.equals("上海")) {
			provinces = shanghai;
		} else if (selectedprovince.equals("重庆")) {
			provinces = chongqing;
		} else if (selectedprovince.equals("新疆")) {
			provinces = xinjiang;
		} else if (selectedprovince.equals("西藏")) {
			provinces = xizang;
		} else {
			// Any unrecognised name gets the one-city fallback list, so the page always has at
			// least one button to show.
			provinces = extra;
		}
		// 按"."拆分城市名，找不到下一个"."时substring抛异常结束
		int index = provinces.indexOf(".");
		// index sits on a dot at the top of each pass; the loop really ends through the break
		// below, since index only becomes -1 inside the same statement that throws.
		while (index != -1) {
			try {
				// index + 1 is evaluated with the old value before index is reassigned to the next
				// dot, so each pass takes the text between two dots and leaves index on the
				// closing one. For ".北京." the first pass adds 北京 and moves index from 0 to 3; the
				// next search from 4 returns -1 and substring(4, -1) throws.
				cityname.add(provinces.substring(index + 1, index = provinces
						.indexOf(".", index + 1)));
			} catch (Exception e) {
				break;
			}
		}
		// Integer division plus one: 23 cities give 0 + 1 = 1 page, 100 cities would give 2 + 1 =
		// 3 pages. Every list defined here has fewer than 48 names, so with them maxPage is 1 and
		// the down arrow stays disabled.
		maxPage = cityname.size() / 48 + 1;

		Button exitProvince = (Button) this.findViewById(R.id.exitprovincce);
		// The exit button only closes this screen; it starts nothing and passes no result back.
		exitProvince.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// 获取城市按钮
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

		// Tags run from 1 to 48, one above the array index, and onClick subtracts one by choosing
		// province[tag - 1] in each case.
		for (int i = 0; i < 48; i++) {
			province[i].setTag(i + 1);
		}

		// All buttons start hidden so that only the slots drawButton fills become visible; slots
		// past the last city on a page stay hidden.
		for (int i = 0; i < 48; i++) {
			province[i].setOnClickListener(this);
			province[i].setVisibility(Button.INVISIBLE);
		}
		// Both arrows start disabled; up stays disabled on page 1, and down is enabled only when
		// there is more than one page.
		final ImageButton up = (ImageButton) this.findViewById(R.id.imageup);
		up.setEnabled(false);
		final ImageButton down = (ImageButton) this
				.findViewById(R.id.imagedown);
		down.setEnabled(false);
		// With several pages the first page is always full, so slots 0 to 47 are drawn; otherwise
		// only the real cities are drawn.
		if (maxPage > 1) {
			down.setEnabled(true);
			drawButton(0, 47);
		} else {
			// For the single page the range is the whole list, e.g. the 12 cities of 山西 fill slots
			// 0 to 11 and drawButton hides slots 12 to 47.
			drawButton(0, cityname.size() - 1);
		}

		down.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// page is clamped at maxPage, and leaving page 1 is what enables the up arrow.
				if (page < maxPage) {
					page++;
					if (page > 1)
						up.setEnabled(true);
				}
				// Middle pages are full, so they get a whole 48-slot range; only pages 2 and 3
				// have a case, and the last page is handled by the else branch.
				if (page < maxPage) {
					switch (page) {
					case 2:
						drawButton(48, 95);

						break;
					case 3:

						drawButton(96, 143);

						break;
					default:
					}
				} else if (page == maxPage) {
					// The last page runs from its first city to the end of the list; with 100
					// cities, page 3 draws cities 96 to 99 into slots 0 to 3 and hides the rest.
					drawButton((page - 1) * 48, cityname.size() - 1);
				}

			}
		});
		up.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// page never drops below 1, and reaching page 1 disables the up arrow again.
				if (page > 1) {
					page--;
					if (page == 1)
						up.setEnabled(false);
				}
				// Pages before the current one are always full, so going back redraws a complete
				// 48-slot range for page 1 or 2.
				if (page > 0) {
					switch (page) {
					case 1:

						drawButton(0, 47);

						break;
					case 2:

						drawButton(48, 95);

						break;
					default:
					}
				}
			}
		});

		// The superclass call runs last, after the layout, the city list and all listeners are in
		// place.
		super.onCreate(savedInstanceState);
	}

	/**
	 * 显示从第start个到第last个城市，本页其余按钮隐藏。
	 */
	private void drawButton(int start, int last) {
		// i walks the absolute city index while j walks the slot on the page; both advance
		// together, one city per slot.
		int i = start;
		int j = 0;
		// Slots are the city index mod 48, so drawButton(48, 60) writes cities 48 to 60 into slots
		// 0 to 12. start and last must lie on the same page, otherwise last % 48 is smaller than
		// start % 48 and nothing is drawn.
		for (j = start % 48; j <= last % 48; j++) {
			String name = cityname.elementAt(i);
			province[j].setText(name);
			province[j].setVisibility(Button.VISIBLE);
			i++;

		}
		// last不在本页最后一个位置时，隐藏余下的按钮
		if (last % 48 != 47) {
			// Hiding starts right after the last filled slot: last = 60 hides slots 13 to 47,
			// while a full page such as last = 95 (95 % 48 = 47) skips this block.
			for (j = (last + 1) % 48; j < 48; j++) {
				province[j].setVisibility(Button.INVISIBLE);
			}
		}
	}

	/**
	 * Called for every city button, since onCreate registers this activity as their listener.
	 */
	public void onClick(View v) {
		// The tag is the Integer set in onCreate, slot + 1, so it is always 1 to 48 for these
		// buttons; the switch has no default, so any other value does nothing.
		int which = (Integer) v.getTag();
		switch (which) {
		// Every case runs the same steps and differs only in which slot's text is read,
		// province[which - 1].
		case 1: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			// The value passed in as "buttonNum" goes out under the key "test", and the city is
			// the button's current text, so on later pages it is the city shown on that page, not
			// the first-page one.
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[0].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			// finish() after startActivity removes this list, so the search screen takes its place
			// rather than stacking on top of it.
			finish();
			break;
		}
		case 2: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[1].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}

		case 3: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[2].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 4: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[3].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 5: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[4].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 6: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[5].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}

		case 7: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[6].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 8: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[7].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 9: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[8].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}

		case 10: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[9].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 11: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[10].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 12: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[11].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 13: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[12].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 14: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[13].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 15: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[14].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 16: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[15].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 17: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[16].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}

		case 18: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[17].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 19: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[18].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 20: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[19].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 21: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[20].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}

		case 22: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[21].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}

		case 23: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[22].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 24: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[23].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}

		case 25: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[24].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 26: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[25].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 27: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[26].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 28: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[27].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}

		case 29: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[28].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 30: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[29].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 31: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[30].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 32: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[31].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}

		case 33: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[32].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 34: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[33].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 35: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[34].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}

		case 36: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[35].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 37: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[36].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 38: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[37].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}

		case 39: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[38].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 40: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[39].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 41: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[40].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 42: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[41].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}

		case 43: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[42].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 44: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[43].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 45: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[44].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 46: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[45].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		case 47: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[46].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		// The last slot, tag 48, reads province[47]; it is reached only when a page holds a full
		// 48 cities, since drawButton hides unused slots.
		case 48: {
			Intent intent = new Intent();
			intent.setClass(selectedCity3.this, SearchActivity.class);
			Bundle bundle = new Bundle();
			bundle.putInt("test", buttonNum);
			bundle.putString("city", province[47].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			finish();
			break;
		}
		}

	}

}
