/*
 * Lets the user build a freight-information search from a start city, an information type and up
 * to 35 keyword conditions, then sends it to the server as a query packet. Conditions are kept in
 * the static map buttonNameList (key is the button number as text, value is the keyword) and shown
 * as removable buttons in a grid. They are saved "+"-joined in shared preferences under "搜索条件" and
 * rebuilt in onCreate. Picker screens return cities, cargo or car items through onActivityResult
 * into addSearchCondition. A search click fills a SET_QueryStart_CMD, a worker thread sends it and
 * polls GoodInfoAPP.hasSearchSuccessed, and handlerSearchRequest then opens ViewAllMessage1 on
 * success.
 */
package wL.hY.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import wL.hY.consts.ClientTools;
import wL.hY.packet.SET_QueryStart_CMD;
import wL.hY.selection.CommonListActivity;
import wL.hY.selection.ProvinceListActivity;
import wL.hY.xuzhou.R;

public class SearchActivity extends Activity {

	private static final String Tag = "SearchActivity";

	/**
	 * Request codes that tell onActivityResult which picker returned: start city, destination
	 * cities, cargo list or car list.
	 */
	private static final int REQUEST_CODE_FROM = 100;

	private static final int REQUEST_CODE_TO = 200;

	private static final int REQUEST_CODE_HUO = 300;

	private static final int REQUEST_CODE_CHE = 400;

	/**
	 * Empty entries are dropped when the spinner is filled, and a selection equal to the first
	 * entry adds no type filter to the query.
	 */
	private static final String[] mTypes = TypeHelper.TYPEINFO;

	/**
	 * Shown just before a search thread starts and dismissed by handlerSearchRequest on both
	 * success and timeout.
	 */
	private static ProgressDialog progressHint = null;

	private ListView listView = null;

	private List<Map<String, Object>> data;

	EditText keyWords = null;

	Button buttonFrom = null;

	Button buttonTo = null;

	/**
	 * Upper limit on conditions, checked in addSearchCondition and before a multi-city batch in
	 * onActivityResult.
	 */
	int maxSearchCount = 35;

	int buttonWidth = 80;

	Spinner typeSpinner = null;

	FixGridLayout list;

	/**
	 * Static, so conditions outlive a single instance of this screen. The delete, cancel and back
	 * actions clear it, and onCreate clears it before restoring saved keys.
	 */
	static Map<String, Object> buttonNameList = new HashMap<String, Object>();

	private static final String PREFS_NAME = "WL_HY_ANDROID_V1";

	/**
	 * Taken from UserLandActivity in onCreate. If it is null, edit() throws inside the try block,
	 * the failure is logged and editor stays null.
	 */
	private static SharedPreferences settings1 = null;

	SharedPreferences.Editor editor = null;

	/**
	 * Created on the UI thread, so it runs the result of a worker search thread there. what is 1
	 * for a search result; arg1 is 1 when the server answered and 0 after the polling timeout.
	 */
	public final Handler handlerSearchRequest = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {

			if (msg.what == 1)
			{
				if (msg.arg1 == 0) {
					progressHint.dismiss();
					Toast.makeText(SearchActivity.this, "搜索请求发送失败，请检查您的网络",
							Toast.LENGTH_LONG).show();
				} else if (msg.arg1 == 1) {
					// Records the start city and selected type in GoodInfoAPP before the results
					// list opens, reading both from the current widgets.
					GoodInfoAPP.isNowSearching = true;

					TextView textViewHint = (TextView) findViewById(R.id.textViewSearchHint);
					textViewHint.setText("");

					Button buttonStart = (Button) findViewById(R.id.button1);
					GoodInfoAPP.searchingStart = (buttonStart.getText())+"";
					GoodInfoAPP.searchingStart = GoodInfoAPP.searchingStart.trim();
					GoodInfoAPP.searchingInfoType = typeSpinner
							.getSelectedItem().toString();

					Intent intent = new Intent(SearchActivity.this,
							ViewAllMessage1.class);
					intent.putExtra("windowType", 1);// 标注是查询信息列表
					startActivity(intent);

					progressHint.dismiss();
				}

			}
		}
	};

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(SearchActivity.this);
	
		// Must be assigned before the try block below calls settings1.edit().
		settings1 = UserLandActivity.settings1;
		
		super.onCreate(savedInstanceState);
		GoodInfoAPP.G_TempMutilCityCounty = "";
		setContentView(R.layout.search);
		GoodInfoAPP.add(SearchActivity.this);
		setTitle("搜索条件设定");// 默认标题

		try {

			editor = settings1.edit();
			GoodInfoAPP.saveSearchKeys = settings1.getString("搜索条件", "");

		} catch (Exception e) {
			Log.d("ss", "搜索条件 读取失败");
		}

		list = (FixGridLayout) findViewById(R.id.linearLayoutSearchCondList);

		// Grid cells are 50 by 80 dp converted to pixels; at density 1.5 the width is
		// (int)(80*1.5+0.5) = 120 px.
		list.setmCellHeight(dip2px(SearchActivity.this, 50));
		list.setmCellWidth(dip2px(SearchActivity.this, 80));

		// A saved value such as "煤+钢材" is split on a literal "+" (escaped because split takes a
		// regex) into two buttons numbered 0 and 1. The map is cleared first because it is static
		// and may still hold entries from an earlier visit.
		if (GoodInfoAPP.saveSearchKeys.trim().length() != 0) {
			buttonNameList.clear();
			
			String[] keytemps = GoodInfoAPP.saveSearchKeys.split("\\+");
			for (int i = 0; i < keytemps.length; i++) {
				InitButtonList(keytemps[i].toString());
			}
		}
		// 信息类型下拉框
		ArrayList<String> typeArray = new ArrayList<String>();
		int i;
		for (i = 0; i < mTypes.length; ++i) {
			if (mTypes[i].length() != 0)// 不是空
				typeArray.add(mTypes[i]);
		}

		ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, typeArray);
		typeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		typeSpinner = (Spinner) findViewById(R.id.spinnerSearchList);
		typeSpinner.setAdapter(typeAdapter);

		buttonFrom = (Button) findViewById(R.id.button1);
		buttonFrom.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Below NetRank 4 the start city cannot change; otherwise a province picker opens
				// with counties hidden.
				if (GoodInfoAPP.NetRank < 4) {
					Toast.makeText(SearchActivity.this, "本地网不能变换发布地", Toast.LENGTH_SHORT).show();
				} else {
					// 获取地区信息
					Intent i = new Intent();
					i.setClass(SearchActivity.this, ProvinceListActivity.class);
					i.putExtra("showCounty", false);// 是否显示县份
					startActivityForResult(i, REQUEST_CODE_FROM);
				}


			}
		});
		buttonFrom.setText(GoodInfoAPP.ClickStartCity);
		buttonTo = (Button) findViewById(R.id.Button04);
		buttonTo.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {

				// 获取地区信息
				Intent i = new Intent();
				i.setClass(SearchActivity.this, ProvinceListActivity.class);
				// The destination picker shows counties and allows several picks, which come back
				// dot-joined and are split in onActivityResult.
				i.putExtra("showCounty", true);// 是否显示县份
				i.putExtra("isMutil", true);
				startActivityForResult(i, REQUEST_CODE_TO);
			}
		});

		Button huoB = (Button) findViewById(R.id.Button03);
		huoB.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {

				// 获取货物名单
				Intent i = new Intent();
				i.setClass(SearchActivity.this, CommonListActivity.class);
				i.putExtra("showType", "货");// 为货名单
				startActivityForResult(i, REQUEST_CODE_HUO);
			}
		});

		Button carB = (Button) findViewById(R.id.Button02);
		carB.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 获取车辆名单
				Intent i = new Intent();
				i.setClass(SearchActivity.this, CommonListActivity.class);
				i.putExtra("showType", "车");// 为车名单
				startActivityForResult(i, REQUEST_CODE_CHE);
			}
		});

		Button keyB = (Button) findViewById(R.id.btnAddKeyWord);
		keyB.setText("添加");

		keyB.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Blank or whitespace-only input is rejected, but the untrimmed text is what gets
				// added.
				if (keyWords.getText().toString().trim().equals("")) {
					Toast.makeText(SearchActivity.this, "请先输入关键字", Toast.LENGTH_LONG).show();
				} else {

					String keyword = keyWords.getText().toString();
					addSearchCondition(keyword);

				}

			} // public void onClick(View v) {

		});

		Button delB = (Button) findViewById(R.id.button2);
		delB.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears the grid and the map, and writes an empty string to preferences so the
				// next onCreate restores nothing.
				list.removeAllViews();
				buttonNameList.clear();
				// 保存到本地

				try {

					GoodInfoAPP.saveSearchKeys = "";

					editor.putString("搜索条件", GoodInfoAPP.saveSearchKeys);
					editor.commit();
					Log.d("ss", "搜索条件置空");
				} catch (Exception e) {
					Log.d("ss", "搜索条件设置失败");
				}

			}
		});

		Button cancelb = (Button) findViewById(R.id.searchbutton2);
		cancelb.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancels the query, clears the conditions and finishes every activity in
				// fabuActivitys. Each finish is wrapped on its own, so one failure does not stop
				// the rest. Saved preferences are left unchanged.
				ClientTools.UpdateAccessTime();
				TypeHelper.WL95828_QueryCancel();
				list.removeAllViews();
				buttonNameList.clear();
				for (Activity fabuActivity1 : GoodInfoAPP.fabuActivitys) {

					try {
						fabuActivity1.finish();
					} catch (Exception e1) {
					}
				}
				GoodInfoAPP.fabuActivitys.clear();

				SearchActivity.this.finish();
			}
		});

		Button searchSelf = (Button) findViewById(R.id.selfbutton);
		searchSelf.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Searches the user's own records: the condition is 用户号=REG_YHH, the type is 全部,
				// the start city is empty and "我的" becomes the highlight pattern.
				Button buttonStart = (Button) findViewById(R.id.button1);

				String CLIENT_UNKNOW_YHH = "REG_YHH";
				String SqlConnditon1 = "用户号=" + CLIENT_UNKNOW_YHH;

				// 下面是提交了搜索条件过去
				final SET_QueryStart_CMD queryPacket = new SET_QueryStart_CMD();
				// The 484-byte buffer is allocated before any setter is called on the packet.
				queryPacket.Data = new byte[484];
				queryPacket.setHandle(GoodInfoAPP.Handle);
				queryPacket.setQueryStart("");
				GoodInfoAPP.DispsearchingStartAndType = "" + buttonStart.getText()
						+ "[" + "全部" + "]";
				queryPacket.setXXFL("全部");
				
				GoodInfoAPP.keyWords = new String[1];
				GoodInfoAPP.keyWords[0] = "我的";
				GoodInfoAPP.searchPattern = Pattern.compile(GoodInfoAPP.keyWords[0]);
				queryPacket.setDest_Shortword("");
				queryPacket.setCounter_SQL(SqlConnditon1);

				// Cleared under the searchInfo lock so the reset does not interleave with other
				// code that synchronizes on the same list.
				synchronized (GoodInfoAPP.searchInfo) {
					GoodInfoAPP.searchInfo.clear();
				}

				Thread th1 = new Thread() {
					@Override
					public void run() {
						try {
							GoodInfoAPP.hasSearchSuccessed = false;
							TypeHelper.TCP_Packet_send((byte) 3,
									(short) queryPacket.Data.length,
									queryPacket.Data);

							// Polls every 500 ms and gives up once count*500 exceeds 12000, that
							// is after the 25th sleep (about 12.5 s). arg1 then reports whether
							// the flag was set.
							int count = 0;
							while (!GoodInfoAPP.hasSearchSuccessed) {
								Thread.yield();
								Thread.sleep(500);
								count++;
								int time = count * 500;
								if (time > 12000) {
									GoodInfoAPP.LogMsg = "网络超时，初始化失败";
									break;
								}
							}

							Message message = handlerSearchRequest
									.obtainMessage();
							message.what = 1;// 标注是当前的标志位
							message.arg1 = GoodInfoAPP.hasSearchSuccessed ? 1
									: 0;// 判断是否超时
							handlerSearchRequest.sendMessage(message);

						} catch (Exception e) {

						}
					}
				};

				// Shown before th1.start() so the handler always has a dialog to dismiss; the last
				// argument makes it cancelable.
				progressHint = ProgressDialog.show(SearchActivity.this, "请稍候",
						"正在发送搜索请求...", true, true);

				th1.start();

			}
		});

		keyWords = (EditText) findViewById(R.id.key);

		Button searchB = (Button) findViewById(R.id.searchbutton);
		searchB.setOnClickListener(new Button.OnClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {

				// With no conditions, dialog 1 asks the user to set some first.
				if (buttonNameList.size() == 0) {
					showDialog(1);
				} else {
					TextView textViewHint = (TextView) findViewById(R.id.textViewSearchHint);
					textViewHint.setText("正在搜索...");

					String keysTemp = "";

					// Keyword order follows HashMap iteration, not the order they were added, so
					// the saved string and the query may list keywords in another order.
					Object[] keyWordsList = buttonNameList.values().toArray();

					if (keyWordsList.length != 0) {

						Object[] keyWordsListTemp = buttonNameList.values()
								.toArray();

						int i;

						// Joined with "+" to match the split in onCreate. addSearchCondition
						// refuses keywords that contain "+", so the join cannot be ambiguous.
						for (i = 0; i < keyWordsListTemp.length; i++) {
							if (i == 0) {
								keysTemp = keyWordsListTemp[i].toString();
							} else {
								keysTemp = keysTemp + "+"
										+ keyWordsListTemp[i].toString();// 中间方便分隔
							}
						}

						GoodInfoAPP.saveSearchKeys = keysTemp;

						// 保存到本地
						try {

							editor.putString("搜索条件", GoodInfoAPP.saveSearchKeys);
							editor.commit();
							Log.d("ss", "搜索条件" + GoodInfoAPP.saveSearchKeys);
						} catch (Exception e) {
							Log.d("ss", "搜索条件设置失败");
						}

						// Builds an OR group of LIKE tests. For keywords ["0516-1234", "煤"] the
						// result is "(电话号码 like '%0516-1234%' or 信息 like '%煤%')". Only the first
						// keyword can be tested as a phone number; later ones always match 信息.
						String DESTStr = "(";
						for (i = 0; i < keyWordsList.length; i++) {

							if (i == 0) {
								if (ISTels(keyWordsList[i].toString())) {// 是电话号码，按电话号码搜索
									DESTStr = DESTStr + "电话号码 like " + "'"
											+ "%" + escapeSqlText(keyWordsList[0].toString()) + "%" + "'";
									
									
									// 该服务器同时按“电话”字段搜索
									if (GoodInfoAPP.UPDATE_SERVER.contains("www.freight-one.example/xz")) {
										DESTStr = DESTStr + " or 电话 like "
												+ "'" + "%" + escapeSqlText(keyWordsList[0].toString()) + "%"
												+ "'";
									}

								} else {
									DESTStr = DESTStr + "信息 like " + "'" + "%"
											+ escapeSqlText(keyWordsList[i].toString()) + "%" + "'";
								}
							} else {
								DESTStr = DESTStr + " or " + "信息 like " + "'"
										+ "%" + escapeSqlText(keyWordsList[i].toString()) + "%" + "'";
							}
						}

						DESTStr = DESTStr + ")";

						String infoType = typeSpinner.getSelectedItem()
								.toString();

						Button buttonStart = (Button) findViewById(R.id.button1);

						// Every query is limited to the start city shown on button1, quoted with
						// escapeSqlText.
						String SqlConnditon1 = "(出发地=" + "'"
								+ escapeSqlText("" + buttonStart.getText()) + "')";

						// A type filter is added unless the selected item is the first TYPEINFO
						// entry.
						if (infoType != TypeHelper.TYPEINFO[0])// 自己选的信息分类
						{
							SqlConnditon1 = SqlConnditon1 + " and (信息分类="
									+ "'" + escapeSqlText(infoType) + "'" + ")";
						}

						if (DESTStr != "") {
							SqlConnditon1 = SqlConnditon1 + " and " + DESTStr;
						}

						// The finished condition is passed through Encode_Counter_SQL before it
						// goes into the packet, e.g. "(出发地='徐州') and (信息分类='车源') and (信息 like
						// '%煤%')".
						SqlConnditon1 = TypeHelper
								.Encode_Counter_SQL(SqlConnditon1);

						// 下面是提交了搜索条件过去
						final SET_QueryStart_CMD queryPacket = new SET_QueryStart_CMD();
						queryPacket.Data = new byte[484];
						queryPacket.setHandle(GoodInfoAPP.Handle);
						queryPacket.setQueryStart("" + buttonStart.getText());
						GoodInfoAPP.DispsearchingStartAndType = "" + buttonStart.getText()
								+ "[" + infoType + "]";
						queryPacket.setXXFL(infoType);

						// shortWords puts a "+" after each keyword, e.g. "煤+钢材+", trailing plus
						// included. GoodInfoAPP.keyWords receives the same keywords in the same
						// order.
						String shortWords = "";
						GoodInfoAPP.keyWords = new String[keyWordsList.length];
						int keywordCount = keyWordsList.length;
						for (i = 0; i < keywordCount; i++) {
							shortWords = shortWords
									+ keyWordsList[i].toString() + "+"; // 中间方便分隔
							GoodInfoAPP.keyWords[i] = keyWordsList[i].toString();
						}

						String temp = "";
						if (keywordCount > 1) {
							// Keywords are joined with '|' into one regex alternation, for example
							// "煤|钢材". Each is quoted, so it matches as plain text.
							for (int j = 0; j < keywordCount - 1; j++) {
								temp = temp + Pattern.quote(GoodInfoAPP.keyWords[j]) + "|";
							}

							temp = temp
									+ Pattern.quote(GoodInfoAPP.keyWords[keywordCount - 1]);
						} else {
							temp = temp + Pattern.quote(GoodInfoAPP.keyWords[0]);
						}
						// Stored globally so the results screen can use it; with one keyword the
						// pattern is just that keyword, quoted.
						GoodInfoAPP.searchPattern = Pattern.compile(temp);

						queryPacket.setDest_Shortword(shortWords);
						queryPacket.setCounter_SQL(SqlConnditon1);

						synchronized (GoodInfoAPP.searchInfo) {
							GoodInfoAPP.searchInfo.clear();
						}

						Thread th1 = new Thread() {
							@Override
							public void run() {
								try {
									GoodInfoAPP.hasSearchSuccessed = false;
									TypeHelper.TCP_Packet_send((byte) 3,
											(short) queryPacket.Data.length,
											queryPacket.Data);

									int count = 0;
									while (!GoodInfoAPP.hasSearchSuccessed) {
										Thread.yield();
										Thread.sleep(500);
										count++;
										int time = count * 500;
										if (time > 12000) {
											GoodInfoAPP.LogMsg = "网络超时，初始化失败";
											break;
										}
									}

									Message message = handlerSearchRequest
											.obtainMessage();
									message.what = 1;// 标注是当前的标志位
									message.arg1 = GoodInfoAPP.hasSearchSuccessed ? 1
											: 0;// 判断是否超时
									handlerSearchRequest.sendMessage(message);

								} catch (Exception e) {

								}
							}
						};

						progressHint = ProgressDialog.show(SearchActivity.this,
								"请稍候", "正在发送搜索请求...", true, true);

						th1.start();

						return;
					} // if (keyWordsList.length != 0) {

					showDialog(1);
				}
			} // public void onClick(View v) {
		});

		// A choice handed over by the grid pickers that open this screen (selectedCity3,
		// selectCar3, selectHuo3): the start city, or a condition.
		Bundle picked = getIntent().getExtras();
		// A city passed in by the opening screen replaces the start city set earlier from
		// ClickStartCity. Car and cargo items go through the same checks as typed keywords.
		if (picked != null && picked.getString("city") != null)
			buttonFrom.setText(picked.getString("city"));
		for (String item : new String[] { "carItem", "huoItem" })
			if (picked != null && picked.getString(item) != null)
				addSearchCondition(picked.getString(item));
	} // public void onCreate(Bundle savedInstanceState) {

	/**
	 * Checks run in order: the 35-condition cap, then the forbidden characters ( ) { } +, then the
	 * server-controlled list of registered routes, then duplicate keywords. The first failing
	 * check shows a toast and adds nothing.
	 */
	private void addSearchCondition(String keyword) {

		if (buttonNameList.size() >= maxSearchCount) {
			Toast.makeText(SearchActivity.this,
					"最多允许添加" + String.valueOf(maxSearchCount) + "个条件", Toast.LENGTH_SHORT)
					.show();
			return;
		} else if (keyword.contains("(") || keyword.contains(")")
				|| keyword.contains("{") || keyword.contains("}")
				|| keyword.contains("+"))// 包含这些转义字符都不容许
		{
			Toast.makeText(SearchActivity.this,
					"条件 " + keyword + "包含转义字符不允许添加,请删掉后添加", Toast.LENGTH_LONG).show();
			return;
		}
		/*
		 * 控制专线
		 */
		else if (GoodInfoAPP.zhuanxianContrlByServer
				&& !GoodInfoAPP.zhuanXianDingzhi.contains(keyword)) {
			Toast.makeText(SearchActivity.this,
					"条件 " + keyword + " 必须在专线设置里登记", Toast.LENGTH_LONG).show();
			return;
		} else if (buttonNameList.containsValue(keyword)) {
			Toast.makeText(SearchActivity.this,
					"条件 " + keyword + " 已经存在,请勿重复添加", Toast.LENGTH_LONG).show();
			return;
		} else {
			// Numbering starts at the map size and steps up past used keys. With keys 0, 1 and 2
			// where 1 was removed, the size is 2 but "2" is taken, so the new button gets 3.
			int buttonNum = buttonNameList.size();
			// 删除过条件后，编号可能已被占用
			while (buttonNameList.containsKey(buttonNum + "")) {
				buttonNum++;
			}
			buttonNameList.put(buttonNum + "", keyword);
			newButton newb = new newButton(this);
			newb.setnewButton(buttonNum);
			newb.setText(keyword);

			newb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each button removes itself from the grid and removes its own key from the
					// map through its stored number i.
					newButton newb1 = (newButton) v;
					list.removeView(newb1);
					buttonNameList.remove(newb1.i + "");
				}
			});

			list.addView(newb);
		}
	}

	/**
	 * Dispatches each picker result by request code. A cancelled or non-OK result, or one without
	 * extras, changes nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		String selectedAreaName = null;
		Bundle bundle = null;

		if (requestCode == REQUEST_CODE_FROM)// 达到请求码
		{
			if (resultCode != RESULT_CANCELED)// 有选择
			{
				if (resultCode == RESULT_OK)// 正确返回
				{
					if ((bundle = data.getExtras()) != null) {
						selectedAreaName = bundle.getString("selectedAreaName");
						
						// A start city that fails CheckLimitCityPass is refused with a toast, and
						// the button keeps its old city.
						if (!ClientTools.CheckLimitCityPass(selectedAreaName)) {
							Toast.makeText(SearchActivity.this, "对不起! 限制搜索该城市信息", Toast.LENGTH_SHORT).show();
						
							return;
						}
						
						buttonFrom.setText(selectedAreaName);
					}
				}
			}
		}

		if (requestCode == REQUEST_CODE_TO) {
			if (resultCode != RESULT_CANCELED) {
				if (resultCode == RESULT_OK) {

					if ((bundle = data.getExtras()) != null) {
						selectedAreaName = bundle.getString("selectedAreaName");

						// A multi-pick such as "A.B.C" is split on a literal dot. The whole batch
						// is refused when existing plus new conditions would reach 35, e.g. 33
						// existing plus 2. Otherwise each name goes through addSearchCondition.
						if (selectedAreaName.contains(".")) {

							String[] arr = selectedAreaName.split("\\.");

							if (buttonNameList.size() + arr.length >= maxSearchCount) {
								Toast.makeText(SearchActivity.this,
										"最多允许添加" + String.valueOf(maxSearchCount)
										+ "个条件", Toast.LENGTH_SHORT).show();
								return;
							}

							for (int j = 0; j < arr.length; j++) {
								addSearchCondition(arr[j]);
							}
						} else {
							// An empty single name is ignored.
							if (selectedAreaName.length() > 0) {
								addSearchCondition(selectedAreaName);
							}
						}

					}
				}
			}
		}
		if (requestCode == REQUEST_CODE_HUO || requestCode == REQUEST_CODE_CHE) {
			if (resultCode != RESULT_CANCELED) {
				if (resultCode == RESULT_OK) {

					if ((bundle = data.getExtras()) != null) {
						// Cargo and car pickers both return their choice under "selectedItem".
						String selectedItemName = bundle
								.getString("selectedItem");
						addSearchCondition(selectedItemName);
					}
				}
			}

		}

	}

	@Override
	public void onTrimMemory(int level) {
		Log.e(Tag, "onTrimMemory~~ level:" + level);
		// At TRIM_MEMORY_COMPLETE the screen finishes and calls GoodInfoAPP.ExitApp with 1.
		if (level == TRIM_MEMORY_COMPLETE)
		{
			this.finish();
			GoodInfoAPP.ExitApp(Tag, 1);
		}
		super.onTrimMemory(level);
	}

	@Override
	protected void onStart() {
		Log.i(Tag, "onStart~~");
		super.onStart();
		GoodInfoAPP.ExitApp(Tag, 0);
	}

	/*
	 * 动态的页面，当用户按了返回键时候，要返回前一页，并且清除页面内容，以供
	 * 下次进来后，显示内容，并且此选择事件就必须注册
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back does the same teardown as the cancel button, without the access-time update. The
		// method returns false for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			TypeHelper.WL95828_QueryCancel();
			list.removeAllViews();
			buttonNameList.clear();
			for (Activity fabuActivity1 : GoodInfoAPP.fabuActivitys) {

				try {
					fabuActivity1.finish();
				} catch (Exception e1) {

				}
			}
			GoodInfoAPP.fabuActivitys.clear();

			SearchActivity.this.finish();
			return false;
		}
		return false;
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		// Id 1 is the "set conditions first" alert used by the search button; any other id yields
		// null.
		if (id == 1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("请先设定搜索条件...");
			builder.setPositiveButton("确定",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							return;
						}
					});
			dialog = builder.create();
		}
		return dialog;
	}

	/**
	 * Always false for one specific update server. Otherwise a string counts as a phone number
	 * when it has at least 5 characters and all are digits (Character.isDigit, so Unicode digits
	 * count) or '-'. "0516-8" is true, "1234" is too short and "12a45" has a letter.
	 */
	private Boolean ISTels(String str) {

		if (GoodInfoAPP.UPDATE_SERVER.contains("www.freight-two.example/download")) {
			return false;
		}
		
		if (str.length() >= 5) {
			for (int i = 0; i < str.length(); i++) {
				if (Character.isDigit(str.charAt(i)) || str.charAt(i) == '-') {// 是数字或者是“-”
					continue;
				} else
					return false;
			}
			return true;

		} else
			return false;

	}

	/**
	 * Used only to restore saved keys. It runs no checks and numbers by the current size, which
	 * gives keys 0..n-1 because onCreate clears the map first.
	 */
	public void InitButtonList(String keyword) {
		int buttonNum = buttonNameList.size();
		buttonNameList.put(buttonNum + "", keyword);
		newButton newb = new newButton(this);
		newb.setnewButton(buttonNum);
		newb.setText(keyword);

		newb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				newButton newb1 = (newButton) v;
				list.removeView(newb1);
				buttonNameList.remove(newb1.i + "");
			}
		});

		list.addView(newb);

	}

	/**
	 * Doubles single quotes so a keyword stays inside its quoted literal: O'Neil becomes O''Neil.
	 */
	private static String escapeSqlText(String value) {
		return value.replace("'", "''");
	}

	/**
	 * Multiplies by screen density and adds 0.5 before truncating, which rounds to the nearest
	 * pixel.
	 */
	public int dip2px(Context context, float dipValue) {
		float m = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * m + 0.5f);
	}

}
