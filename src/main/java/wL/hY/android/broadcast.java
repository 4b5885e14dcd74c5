/*
 * Builds the publish screen where a user writes a car-source or goods-source notice from city
 * pickers, selection screens, spinners and a free-text field, and then sends it. Each control, and
 * each static set…name method, writes one fragment into the static TidInformation (car-source) or
 * TidInformation2 (goods-source) holder. It then rebuilds the preview in getInformation by joining
 * all fragments in a fixed order, so a fragment keeps its value until something overwrites it. The
 * active panel is tracked by selectInformation's function type, and the two radio buttons change
 * it by swapping layouts inside a ViewSwitcher. City picks come back through onActivityResult by
 * request code. SendNotice limits how often a notice can be sent, sends the packet on a worker
 * thread and reports the result through a Handler on the calling thread.
 */
package wL.hY.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

import wL.hY.consts.ClientTools;
import wL.hY.consts.SQDBHelper;
import wL.hY.consts.TidInformation;
import wL.hY.consts.TidInformation2;
import wL.hY.consts.buttonName;
import wL.hY.consts.huoName;
import wL.hY.packet.SENDMSG_NEW_CMD;
import wL.hY.selection.ProvinceListActivity;
import wL.hY.selection.selectCar;
import wL.hY.selection.selectHuo;
import wL.hY.selection.selectInformation;
import wL.hY.xuzhou.R;

/**
 * Publish-screen activity. The view references below are static so the static set…name methods can
 * reach them from outside an instance, which means the most recent onCreate decides which views
 * they point at.
 */
public class broadcast extends Activity {

	/**
	 * Destination button whose text setTargetButtonName replaces with the picked city; unlike
	 * targetplace it never feeds the preview or a TidInformation fragment.
	 */
	static Button target;
	static Button huoItem;
	static Button huoItem2;
	static Button carItem;
	/**
	 * Preview field: every handler rebuilds its whole text from the fragment holders, and its
	 * current text, including any manual edits, is what button6 sends.
	 */
	static EditText getInformation;
	static Button sourceplace;
	static Button targetplace;
	/**
	 * Switcher holding whichever of function (car-source panel) or function2 (goods-source panel)
	 * is active; the radio buttons remove one and add the other.
	 */
	ViewSwitcher VS;
	RelativeLayout function;
	RelativeLayout function2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		// The extras are only read, and their values are discarded; the empty catch absorbs the
		// exception thrown when the screen starts without extras and getdata is null.
		Bundle getdata = this.getIntent().getExtras();
		try
		{
		getdata.getString("city");
		getdata.getString("carItem");
		getdata.getInt("test");
		getdata.getString("huoItem");
		}catch(Exception e){
			
		}																		
		
		// The layout must be set before any findViewById below. The two panel layouts are inflated
		// without a parent so they can be added to and removed from the switcher later.
		setContentView(R.layout.newbroadcast);
		VS = (ViewSwitcher)findViewById(R.id.viewSwitcher1);
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		function = (RelativeLayout) inflater.inflate(R.layout.broadcastmenu, null);
		function2 = (RelativeLayout) inflater.inflate(R.layout.broadcastmenu2, null);
		// The car-source panel is the one shown first.
		VS.addView(function);
		
		GoodInfoAPP.addFabu(this);
		
		
		// Car-length choices, shared by both panels through one adapter; a selection is wrapped
		// with a prefix and the 米 suffix before it goes into a holder.
		String item[] = new String[] { "3.5", "4", "4.2", "4.3", "4.5", "4.8",
				"5", "5.8", "6", "6.2", "6.6", "6.8", "7.2", "7.6", "7.8",
				"8", "8.6", "8.8", "9", "9.6", "12.5", "13", "13.5", "14",
				"15", "16", "17" };

		// The last entry of the count and weight lists is not a number, so selections are handled
		// as text and never parsed.
		String carnumitem[] = new String[] { "1", "2", "3", "4", "5", "6", "多" };
		String weightitem[] = new String[] { "2", "3", "4", "5", "6", "7", "8",
				"9", "10", "12", "15", "20", "25", "30", "40","多" };
		String unititem[] = new String[] { "吨", "公斤", "公里", "立方", "台", "部", "件",
				"车", "米", "张", "箱" };


		target = (Button) findViewById(R.id.button1);
		sourceplace = (Button) findViewById(R.id.button2);
		// Initial labels come from buttonName; later picks overwrite them through the static
		// setters.
		sourceplace.setText(buttonName.sourceplace);
		targetplace = (Button) findViewById(R.id.button3);
		carItem = (Button) findViewById(R.id.button4);
		carItem.setText(buttonName.carName);
		getInformation = (EditText) findViewById(R.id.editText2);
		final EditText extend = (EditText)findViewById(R.id.editText1);
		// Free-text extension: it goes into the holder that matches the current function type, and
		// the preview is rebuilt in that holder's order; for any other type value nothing changes.
		extend.addTextChangedListener(new TextWatcher(){

			@Override
			public void afterTextChanged(Editable arg0) {
				if(selectInformation.getFunctionType().equals("function1")){
					TidInformation.exten = extend.getText().toString();
					// Car-source order is places, car length, car type, car count, goods name,
					// amount, unit, extension; the goods-source branch below puts the goods
					// fragments before the car ones.
					getInformation.setText(TidInformation.sourcePlace
							+ TidInformation.targetPlace
							+ TidInformation.carLength + TidInformation.carItem
							+ TidInformation.carNum + TidInformation.huoItem
							+ TidInformation.huoNum + TidInformation.huoUnit + TidInformation.exten);
				}else if(selectInformation.getFunctionType().equals("function2")){
					TidInformation2.exten = extend.getText().toString();
					getInformation.setText(TidInformation2.sourcePlace
							+ TidInformation2.targetPlace
							+ TidInformation2.huoItem
							+ TidInformation2.huoNum
							+ TidInformation2.huoUnit
							+ TidInformation2.carLength 
							+ TidInformation2.carItem
							+ TidInformation2.carNum
							+ TidInformation2.exten
							);
				}
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				
			}

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				
			}
			
		});
		carItem.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(broadcast.this, selectCar.class);
				// The panel type is stored before startActivity so it is already set while the car
				// picker runs.
				selectInformation.setCarType("function1");
				startActivity(intent);
			}
		});

		huoItem = (Button) findViewById(R.id.button5);
		huoItem.setText(buttonName.huoname);
		huoItem.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				Intent intent = new Intent(broadcast.this, selectHuo.class);
				selectInformation.setHuoType("function1");
				startActivity(intent);
			}
		});
		target.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// This records "target" in selectInformation. The button text is changed by
				// setTargetButtonName once a city is picked.
				selectInformation.setTargetPlace("target");
				// PICK_TARGET_BUTTON makes onActivityResult call setTargetButtonName, which only
				// relabels this button.
				PickCity(PICK_TARGET_BUTTON);

			}
		});

		// Source and destination both open ProvinceListActivity; only the request code tells
		// onActivityResult which field receives the city.
		sourceplace.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				PickCity(PICK_SOURCE);
			}
		});
		targetplace.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				PickCity(PICK_TARGET);
			}
		});
		findViewById(R.id.button6).setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// The type index is 1 on the function1 panel and 2 otherwise, while the places
				// passed always come from TidInformation; the text is the preview as currently
				// shown.
				boolean car = selectInformation.getFunctionType().equals("function1");
				SendNotice(broadcast.this, car ? TypeHelper.TYPEINFO[1] : TypeHelper.TYPEINFO[2],
						TidInformation.sourcePlace, TidInformation.targetPlace, getInformation.getText().toString());
			}
		});
		findViewById(R.id.buttonHis).setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// History picks return with REQUEST_HISTORY and are written into the preview by
				// ShowHistory.
				startActivityForResult(new Intent(broadcast.this, SendHistoryActivity.class), REQUEST_HISTORY);
			}
		});

		// Car-source spinners: each selection writes one fragment to TidInformation and rebuilds
		// the preview; listeners are attached here and adapters further down.
		final Spinner caritem = (Spinner) findViewById(R.id.caritem);
		caritem.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				String getcarLength = caritem.getSelectedItem().toString();
				// Example: selecting 4.2 stores 有4.2米, while the goods-source length spinner uses
				// the 求 prefix instead.
				TidInformation.carLength = "有" + getcarLength + "米";
				getInformation.setText(TidInformation.sourcePlace
						+ TidInformation.targetPlace + TidInformation.carLength
						+ TidInformation.carItem + TidInformation.carNum
						+ TidInformation.huoItem + TidInformation.huoNum
						+ TidInformation.huoUnit
						+ TidInformation.exten);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});
		Button cancel = (Button) findViewById(R.id.button7);

		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel starts mainActivity; this screen does not call finish().
				Intent intent = new Intent(broadcast.this,
						mainActivity.class);
				startActivity(intent);
			}
		});
		final Spinner carnumSp = (Spinner) findViewById(R.id.carnum);
		carnumSp.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				String getcarnum = carnumSp.getSelectedItem().toString();
				// The count gets the 量 suffix, so 3 becomes 3量 and the 多 entry becomes 多量.
				TidInformation.carNum = getcarnum + "量";
				getInformation.setText(TidInformation.sourcePlace
						+ TidInformation.targetPlace + TidInformation.carLength
						+ TidInformation.carItem + TidInformation.carNum
						+ TidInformation.huoItem + TidInformation.huoNum
						+ TidInformation.huoUnit + TidInformation.exten);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

		final Spinner huoweightSp = (Spinner) findViewById(R.id.weight);
		
		huoweightSp.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				String gethuonum = huoweightSp.getSelectedItem().toString();
				// The amount is stored bare; the unit comes from the separate unit spinner and
				// follows it in the preview.
				TidInformation.huoNum = gethuonum;
				getInformation.setText(TidInformation.sourcePlace
						+ TidInformation.targetPlace + TidInformation.carLength
						+ TidInformation.carItem + TidInformation.carNum
						+ TidInformation.huoItem + TidInformation.huoNum
						+ TidInformation.huoUnit + TidInformation.exten);

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

		final Spinner unitSp = (Spinner) findViewById(R.id.unit);
		unitSp.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				String gethuounit = unitSp.getSelectedItem().toString();
				TidInformation.huoUnit = gethuounit;
				getInformation
						.setText(TidInformation.sourcePlace
								+ TidInformation.targetPlace
								+ TidInformation.carLength
								+ TidInformation.carItem
								+ TidInformation.carNum
								+ TidInformation.huoItem
								+ TidInformation.huoNum
								+ TidInformation.huoUnit
								+ TidInformation.exten);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}

		});

		// The arrays are copied into lists for the adapters. The goods-source spinners reuse the
		// same adapters, so both panels offer identical lists.
		ArrayList<String> itemArray = new ArrayList<String>();
		ArrayList<String> carnumArray = new ArrayList<String>();
		ArrayList<String> weightArray = new ArrayList<String>();
		ArrayList<String> unitArray = new ArrayList<String>();

		for (int i = 0; i < item.length; i++)
			itemArray.add(item[i]);
		for (int i = 0; i < carnumitem.length; i++)
			carnumArray.add(carnumitem[i]);
		for (int i = 0; i < weightitem.length; i++)
			weightArray.add(weightitem[i]);
		for (int i = 0; i < unititem.length; i++)
			unitArray.add(unititem[i]);

		ArrayAdapter<String> itemAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, itemArray);
		ArrayAdapter<String> carnumAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, carnumArray);
		ArrayAdapter<String> weightAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, weightArray);
		ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, unitArray);

		// Drop-down rows use the same simple layout as the closed spinner.
		itemAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_item);
		carnumAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_item);
		weightAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_item);
		unitAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_item);

		// Adapters are attached after the listeners, so any selection event for the initial item
		// goes through the handlers above.
		caritem.setAdapter(itemAdapter);
		carnumSp.setAdapter(carnumAdapter);
		huoweightSp.setAdapter(weightAdapter);
		unitSp.setAdapter(unitAdapter);
		// This is the same view as extend, limited to one line.
		EditText ed = (EditText) findViewById(R.id.editText1);
		ed.setLines(1);
		final RadioButton carsource = (RadioButton)findViewById(R.id.radioButton1);
		final RadioButton huosource = (RadioButton)findViewById(R.id.radioButton2);
		// Goods-source starts unchecked, matching the car-source panel that is shown first.
		huosource.setChecked(false);
		huosource.setClickable(false);
		carsource.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				broadcast.this.setTitle("车源");
				huosource.setChecked(false);
				// addView throws IllegalStateException when the panel already has a parent, for
				// example when this button is pressed while car-source is showing. The empty catch
				// absorbs that, and because setFunctionType runs before addView, the type is still
				// set.
				try{
				VS.removeView(function2);
				selectInformation.setFunctionType("function1");
				VS.addView(function);
				}catch(Exception e){}
			}
		});
		huosource.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				broadcast.this.setTitle("货源");
				// The type is set outside the try, so it changes even if the view swap throws.
				selectInformation.setFunctionType("function2");
				carsource.setChecked(false);
				try{
				 VS.removeView(function);
				VS.addView(function2);
				}
				catch(Exception e){}
				// The goods-source views can only be found once function2 is attached to the
				// switcher, so they are looked up here. Every press of this button looks them up
				// again and replaces their listeners and adapters.
				final EditText text = (EditText)findViewById(R.id.spinner1_2);
				final Spinner unitSp2 = (Spinner) findViewById(R.id.spinner2_2);
				final Spinner caritem2 = (Spinner) findViewById(R.id.spinner3_2);
				caritem2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						String getcarlength = caritem2.getSelectedItem().toString();
						// Goods-source car length uses 求, the reverse of the 有 used by the
						// car-source length spinner.
						TidInformation2.carLength = "求" + getcarlength + "米";
						getInformation.setText(TidInformation2.sourcePlace
								+ TidInformation2.targetPlace
								+ TidInformation2.huoItem
								+ TidInformation2.huoNum
								+ TidInformation2.huoUnit
								+ TidInformation2.carLength 
								+ TidInformation2.carItem
								+ TidInformation2.carNum
								+ TidInformation2.exten
								);
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}

				});
				// Count works as on the car-source panel but writes to TidInformation2, so 2
				// becomes 2量 there.
				final Spinner carnumSp2 = (Spinner) findViewById(R.id.spinner4_2);
				carnumSp2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						String getcarnum = carnumSp2.getSelectedItem().toString();
						TidInformation2.carNum = getcarnum + "量";
						getInformation.setText(TidInformation2.sourcePlace
								+ TidInformation2.targetPlace
								+ TidInformation2.huoItem
								+ TidInformation2.huoNum
								+ TidInformation2.huoUnit
								+ TidInformation2.carLength 
								+ TidInformation2.carItem
								+ TidInformation2.carNum
								+ TidInformation2.exten
								);
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}

				});
				// These are the adapters built in onCreate; the listeners are set just above, so
				// the initial selection also reaches them.
				caritem2.setAdapter(itemAdapter);
				carnumSp2.setAdapter(carnumAdapter);
				unitSp2.setAdapter(unitAdapter);
				unitSp2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						String gethuounit = unitSp2.getSelectedItem().toString();
						TidInformation2.huoUnit = gethuounit;
						getInformation
								.setText(TidInformation2.sourcePlace
										+ TidInformation2.targetPlace
										+ TidInformation2.huoItem
										+ TidInformation2.huoNum
										+ TidInformation2.huoUnit
										+ TidInformation2.carLength 
										+ TidInformation2.carItem
										+ TidInformation2.carNum
										+ TidInformation2.exten);
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}

				});
				// setHuoItemname2 relabels this button and stores the goods name with the 有
				// prefix.
				huoItem2 = (Button) findViewById(R.id.button4_2);
				huoItem2.setText(huoName.huoname);
				huoItem2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {

						Intent intent = new Intent(broadcast.this, selectHuo.class);
						selectInformation.setHuoType("function2");
						startActivity(intent);
					}
				});
				// The car picker started here records function2 as its type; setCarItemname2
				// updates only the holder and the preview, not this button.
				final Button carItem2 = (Button) findViewById(R.id.button5_2);
				carItem2.setText(huoName.carName);
				carItem2.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(broadcast.this, selectCar.class);
						selectInformation.setCarType("function2");
						startActivity(intent);
					}
				});
			}
		});
		// super.onCreate runs only after every view and listener above has been set up.
		super.onCreate(savedInstanceState);
		
	}
	
	/**
	 * History uses 10, so its results cannot be confused with the three city-pick codes 1 to 3.
	 */
	static final int REQUEST_HISTORY = 10;
	private static final int PICK_SOURCE = 1;
	private static final int PICK_TARGET = 2;
	private static final int PICK_TARGET_BUTTON = 3;

	/**
	 * Every city pick opens the same province list; only the request code differs.
	 */
	private void PickCity(int which) {
		startActivityForResult(new Intent(this, ProvinceListActivity.class), which);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a missing result leaves everything unchanged.
		if (resultCode != RESULT_OK || data == null)
			return;
		if (requestCode == REQUEST_HISTORY) {
			ShowHistory(data, getInformation);
			return;
		}
		// A pick without selectedAreaName is ignored. Otherwise the city is stored in
		// selectInformation first, because the setters below read it back from there.
		if (data.getStringExtra("selectedAreaName") == null)
			return;
		selectInformation.setCityName(data.getStringExtra("selectedAreaName"));
		// Code 1 fills the source and code 2 the destination; any other code, which here means 3,
		// only relabels the target button.
		if (requestCode == PICK_SOURCE)
			setSourcePlaceName();
		else if (requestCode == PICK_TARGET)
			setTatgetPlaceName();
		else
			setTargetButtonName();
	}

	/** The text chosen in the send history back in the editor. */
	static void ShowHistory(Intent data, EditText editor) {
		String chosen = data.getStringExtra("historyContent");
		// A null or empty history entry leaves the editor's current text unchanged.
		if (chosen != null && chosen.length() > 0)
			editor.setText(chosen);
	}

	/**
	 * Sends a composed notice for both publish screens: refused when sooner than faBuTimeLimit
	 * after the last send; the answer is awaited off the UI thread and shown, and a notice the
	 * server took goes into the send history. The start defaults to the user's city, and the
	 * destination drops the preview's arrow.
	 */
	static void SendNotice(final Activity screen, String type, String start, String dest, final String text) {
		// start and dest must not be null, because both are trimmed. The method must run on a
		// thread with a Looper, normally the UI thread, because the Handler below binds to the
		// calling thread.
		long now = System.currentTimeMillis();
		if (now - GoodInfoAPP.lastFabuTime < GoodInfoAPP.faBuTimeLimit) {
			// The remaining wait is rounded up to whole seconds: with a 30000 ms limit and a last
			// send 12345 ms ago, (30000 - 12345) / 1000 + 1 = 18 seconds, and it never shows 0.
			Toast.makeText(screen, "发布太频繁,请" + ((GoodInfoAPP.faBuTimeLimit - now + GoodInfoAPP.lastFabuTime) / 1000 + 1)
					+ "秒后再发布", Toast.LENGTH_LONG).show();
			return;
		}
		// A new packet is built for every send. Its whole 401-byte Data array, with the length
		// cast to short, is what the worker sends.
		final SENDMSG_NEW_CMD packet = new SENDMSG_NEW_CMD();
		packet.Data = new byte[401];
		packet.setHandle(GoodInfoAPP.Handle);
		packet.setUid(GoodInfoAPP.UID);
		packet.setPhone(GoodInfoAPP.RegPhone);
		packet.setMobile(GoodInfoAPP.RegMobile);
		// A blank start falls back to RegStartCity, so a start of three spaces sends RegStartCity.
		packet.setStart(start.trim().length() > 0 ? start.trim() : GoodInfoAPP.RegStartCity);
		packet.setXXFL(type);
		// Removes the arrow added by setTatgetPlaceName, so ---->X becomes X.
		packet.setDest(dest.replace("---->", "").trim());
		packet.setMsg(text);
		// The time is recorded before sending, so a failed or timed-out send still starts the wait
		// before the next one.
		GoodInfoAPP.lastFabuTime = now;
		GoodInfoAPP.SendiCnt++;
		// Cancelable indeterminate dialog; the Handler dismisses it once the worker reports.
		final ProgressDialog progress = ProgressDialog.show(screen, "请稍候", "正在发布信息...", true, true);
		final Handler answered = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				progress.dismiss();
				// Return code 0 counts as accepted, and only then is the text saved to the
				// send-history table.
				if (msg.arg1 == 0) {
					SQDBHelper history = new SQDBHelper(screen);
					history.insert(text, SQDBHelper.TABLE_NAME_SENDHISTORY);
					history.close();
				}
				// -1 means no code arrived within the wait; any other code shows the text held in
				// GoodInfoAPP.LogMsg.
				Toast.makeText(screen, msg.arg1 == -1 ? "网络超时,发布失败" : GoodInfoAPP.LogMsg, Toast.LENGTH_LONG).show();
			}
		};
		new Thread() {
			@Override
			public void run() {
				try {
					// The code is reset to -1 before sending so the loop below can see when a
					// reply changes it. The wait only ends early if other code updates
					// NewMSGReturnCode.
					GoodInfoAPP.NewMSGReturnCode = -1;
					TypeHelper.TCP_Packet_send(TypeHelper.SENDMSG_NEW_CMD_TYPE, (short) packet.Data.length, packet.Data);
					// Polls at most 24 times at 500 ms each, about 12 seconds, and then stops with
					// the code still -1.
					for (int count = 0; GoodInfoAPP.NewMSGReturnCode == -1 && count < 24; count++)
						Thread.sleep(500);
				} catch (Exception e) {
					// On an exception LogMsg gets the error text, but the toast shows it only if
					// the code is no longer -1.
					GoodInfoAPP.LogMsg = "发布失败 " + e.getMessage();
				}
				// what is 1 and arg1 carries the return code to handleMessage on the calling
				// thread.
				answered.sendMessage(answered.obtainMessage(1, GoodInfoAPP.NewMSGReturnCode, 0));
			}
		}.start();
	}

	/**
	 * This and the static setters below need onCreate to have run, because they use the static
	 * views; each one takes its value from selectInformation.
	 */
	public static void setTargetButtonName() {
		target.setText(selectInformation.getCityName());

	}
	/**
	 * Updates the button, the holder and the preview; the source is stored without any prefix.
	 */
	public static void setSourcePlaceName(){
		sourceplace.setText(selectInformation.getCityName());
		TidInformation.sourcePlace = selectInformation.getCityName(); 
		getInformation
		.setText(TidInformation.sourcePlace
				+ TidInformation.targetPlace
				+ TidInformation.carLength
				+ TidInformation.carItem
				+ TidInformation.carNum
				+ TidInformation.huoItem
				+ TidInformation.huoNum
				+ TidInformation.huoUnit
				+ TidInformation.exten);
	}
	public static void setTatgetPlaceName(){
		targetplace.setText(selectInformation.getCityName());
		// The arrow prefix makes the preview read source---->destination; SendNotice strips it
		// again before sending.
		TidInformation.targetPlace = "---->" + selectInformation.getCityName(); 
		getInformation
		.setText(TidInformation.sourcePlace
				+ TidInformation.targetPlace
				+ TidInformation.carLength
				+ TidInformation.carItem
				+ TidInformation.carNum
				+ TidInformation.huoItem
				+ TidInformation.huoNum
				+ TidInformation.huoUnit
				+ TidInformation.exten);
	}

	/**
	 * The car type is stored in the car-source holder without a prefix.
	 */
	public static void setCarItemname() {
		carItem.setText(selectInformation.getCarName());
		TidInformation.carItem = selectInformation.getCarName();
		getInformation.setText(TidInformation.sourcePlace
				+ TidInformation.targetPlace + TidInformation.carLength
				+ TidInformation.carItem + TidInformation.carNum
				+ TidInformation.huoItem + TidInformation.huoNum
				+ TidInformation.huoUnit
				+ TidInformation.exten);
	}
	/**
	 * The goods-source version changes only the holder and the preview, not any button text.
	 */
	public static void setCarItemname2(){
		TidInformation2.carItem = selectInformation.getCarName();
		getInformation.setText(TidInformation2.sourcePlace
				+ TidInformation2.targetPlace + TidInformation2.huoItem
				+ TidInformation2.huoNum + TidInformation2.huoUnit
				+ TidInformation2.carLength 
				+ TidInformation2.carItem 
				+ TidInformation2.carNum
				+ TidInformation2.exten);
	}

	/**
	 * On the car-source panel the goods name gets 求, while setHuoItemname2 uses 有, the reverse of
	 * the car-length prefixes.
	 */
	public static void setHuoItemname() {
		huoItem.setText(selectInformation.getHuoName());
		TidInformation.huoItem = "求" + selectInformation.getHuoName();
		getInformation.setText(TidInformation.sourcePlace
				+ TidInformation.targetPlace + TidInformation.carLength
				+ TidInformation.carItem + TidInformation.carNum
				+ TidInformation.huoItem + TidInformation.huoNum
				+ TidInformation.huoUnit
				+ TidInformation.exten);
	}
	/**
	 * Needs huoItem2, which is assigned only after the goods-source radio button has been pressed.
	 */
	public static void setHuoItemname2() {
		huoItem2.setText(selectInformation.getHuoName());
		TidInformation2.huoItem = "有" + selectInformation.getHuoName();
		getInformation.setText(TidInformation2.sourcePlace
				+ TidInformation2.targetPlace + TidInformation2.huoItem
				+ TidInformation2.huoNum + TidInformation2.huoUnit
				+ TidInformation2.carLength 
				+ TidInformation2.carItem
				+ TidInformation2.carNum
				+ TidInformation2.exten
				);
	}

}
