/*
 * Shows the cities of one province as a grid of buttons and returns the chosen place name to the
 * caller under the "city" extra. The ProvinceIndex extra picks matching entries from city and
 * provinceStr. Flags from the launching intent decide whether a tap returns at once or opens
 * CountyListActivity for a county choice. When the multi-select box is ticked, a tap instead adds
 * the name through ClientTools.AddCityAndCountryName and toasts the running selection via
 * mHandler. County results come back through onActivityResult and are forwarded as "city".
 */
package wL.hY.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.Toast;

import wL.hY.android.GoodInfoAPP;
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

public class CityListActivity extends Activity {
	
	// 表示请求县代码
	private static final int REQUEST_CODE = 100;
	
	GridView mGrid;
	String[] cityList;
	CheckBox cbxMutil;
	
	String provinces = "北京.天津.山东.山西.河北.河南."
		+ "江苏.安徽.陕西.甘肃.宁夏.青海.内蒙.辽宁.吉林."
		+ "黑龙江.湖北.湖南.四川.江西.广东.广西.海南.云南.贵州."
		+ "浙江.福建.上海.重庆.新疆.西藏";

	/**
	 * Entry i lists, dot-separated, the cities of the province at position i in provinceStr, so
	 * both must keep the same order and the same 31 entries; a one-city entry like "北京" yields a
	 * single button.
	 */
	String[] city = { "北京", "天津",
		"济南.聊城.临沂.济宁.枣庄.菏泽.泰安.莱芜.潍坊.东营.滨州.德州.淄博.青岛.烟台.威海.日照",
		"太原.大同.阳泉.长治.晋城.临汾.运城.忻州.吕梁.晋中.榆次.朔州",
		"石家庄.唐山.秦皇岛.保定.邢台.张家口.承德.廊坊.衡水.邯郸.沧州",
		"郑州.许昌.新乡.新密.巩义.登封.荥阳.中牟.洛阳.安阳.开封.三门峡.平顶山.商丘.濮阳.焦作.济源.鹤壁.周口.漯河.驻马店.南阳.信阳",
		"南京.徐州.连云港.宿迁.淮安.苏州.无锡.常熟.常州.南通.扬州.盐城.镇江.泰州",
		"合肥.芜湖.蚌埠.滁州.安庆.六安.黄山.宣城.淮南.宿州.马鞍山.铜陵.淮北.阜阳.池州.巢湖.亳州",
		"西安.延安.榆林.铜川.渭南.宝鸡.咸阳.汉中.商州.安康",
		"兰州.白银.张掖.金昌.嘉峪关.酒泉.敦煌.玉门.武威.天水.平凉.庆阳.定西.陇南.临夏.甘南",
		"银川.吴忠.固原.中卫.中宁.青铜峡.石嘴山", // 宁夏
		
		"西宁.格尔木.海晏.共和.玉树.平安.同仁.玛沁.德令哈",
		"呼和浩特.呼市.赤峰.通辽.乌海.包头.乌兰察布.巴彦淖尔.阿拉善盟.呼伦贝尔.海拉尔.兴安盟.乌兰浩特.鄂尔多斯.锡林浩特",
		"沈阳.鞍山.大连.抚顺.本溪.丹东.锦州.营口.阜新.辽阳.铁岭.盘锦.朝阳.葫芦岛",
		"吉林.长春.通化.延吉.四平.白城.白山.辽源.松原",
		"哈尔滨.齐齐哈尔.牡丹江.佳木斯.绥化.黑河.伊春.鸡西.大庆.大兴安岭.七台河.双鸭山.鹤岗",
		"武汉.孝感.黄石.咸宁.江陵.荆州.宜昌.恩施.利川.十堰.荆门.襄樊.随州.鄂州.丹江口.神农架.潜江.黄冈.仙桃.天门",
		"长沙.湘潭.株洲.衡阳.郴州.常德.益阳.娄底.邵阳.岳阳.吉首.怀化.张家界.永州",
		"成都.德阳.绵阳.宜宾.乐山.自贡.攀枝花.南充.凉山.雅安.广元.泸州.遂宁.巴中.达州.广安.资阳.内江.康定.西昌.眉山.甘孜",
		"南昌.九江.上饶.抚州.宜春.吉安.赣州.景德镇.萍乡.新余.鹰潭", // 江西
		
		"广州.韶关.惠州.梅州.汕头.深圳.珠海.佛山.肇庆.湛江.江门.东莞.中山.清远.潮州.茂名.河源.揭阳.汕尾.阳江.云浮", // 广东
		"南宁.柳州.桂林.梧州.玉林.北海.贺州.河池.百色.崇左.来宾.贵港.凭祥.防城.三江.钦州",
		"海口.三亚.东方.文昌.琼海.万宁.东方.定安.澄迈.屯昌.临高.白沙.昌江.乐东.陵水.保亭.琼中", // 海南
		"昆明.曲靖.楚雄.思茅.丽江.昭通.大理.保山.临沧.文山.玉溪.怒江.迪庆.红河.德宏.西双版纳",// 云南
		"贵阳.遵义.安顺.都匀.六盘水.赤水.铜仁.毕节.威宁.福泉.凯里.荔波.兴义.黔东南.黔西南.黔南",
		// 贵州
		"杭州.湖州.嘉兴.宁波.绍兴.温州.丽水.金华.衢州.台州.义乌.舟山", // 浙江
		"福州.厦门.宁德.莆田.泉州.漳州.龙岩.三明.南平", // 福建
		"上海", // 上海
		"重庆", // 重庆
		
		"乌鲁木齐.塔城.阿勒泰.克拉玛依.吐鲁番.博乐.哈密.库尔勒.阿克苏.阿图什.和田.奎屯.伊犁.喀什.昌吉.石河子.阿拉尔.图木舒克.五家渠", // 新疆
		"拉萨.山南.日喀则.那曲.林芝.八宿.昌都.阿里", // 西藏
	};

	Handler mHandler;
	/**
	 * Split on dots in onCreate to get ProvinceName for the same index used on city.
	 */
	String provinceStr = "北京.天津.山东.山西.河北.河南." + "江苏.安徽.陕西.甘肃.宁夏.青海.内蒙.辽宁.吉林.黑龙江.湖北."
			+ "湖南.四川.江西.广东.广西.海南.云南.贵州.浙江.福建.上海.重庆.新疆.西藏";
	/**
	 * Copied from the launching intent in onCreate. showCounty appends the province entry and
	 * routes taps to county selection, while AndCity and SpecFlag are only passed through to
	 * CountyListActivity.
	 */
	Boolean showCounty = false;
	Boolean AndCity = false;
	Boolean SpecFlag = false;
	String ProvinceName = "";
	/**
	 * isMutil enables the multi-select checkbox and the finish button. TmpMuti holds the
	 * province's full dot-joined city string as read from city, before any province name is
	 * appended.
	 */
	Boolean isMutil;
	String TmpMuti="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.citylist);
		GoodInfoAPP.addFabu(this);

		// 获取Intent传递参数
		Intent intent = getIntent();
		// Defaults to 0, the first province; the index must lie within both city and provinceStr.
		int proIndex = intent.getIntExtra("ProvinceIndex",0);
		showCounty = intent.getBooleanExtra("showCounty", false);
		AndCity = intent.getBooleanExtra("AndCity", false);
		SpecFlag = intent.getBooleanExtra("SpecFlag", false);
		// 为多选配置参数
		isMutil= intent.getBooleanExtra("isMutil", false);
		String cityStr = city[proIndex];		
		// 为多选准备临时字符串
		TmpMuti=cityStr;
		String[] provinceList = provinceStr.split("\\.");
		ProvinceName = provinceList[proIndex];// 用于判断直辖市节省步骤
		if (showCounty) // 如果允许按县区级别查询，则把对应的省的那个菜单项也加入到市列表中
		{
			// Example: for index 10 the grid gets the seven Ningxia cities plus an eighth button
			// "宁夏"; for index 0 the string becomes "北京.北京", two buttons with the same text that
			// only their position tells apart.
			cityStr += "." + ProvinceName;
		}
		// Splits on a literal dot.
		cityList = cityStr.split("\\.");
		mGrid = (GridView) findViewById(R.id.gridViewCity);
		
		mGrid.setAdapter(new AppsAdapter());
		
		//设置多选检查
		cbxMutil = (CheckBox)findViewById(R.id.cbxMutilCity);
		// Without isMutil the box stays unticked, so every tap below takes a single-select path.
		if(!isMutil)
		{
			cbxMutil.setEnabled(false);//如果为false，则表明当前状态无法多选，所以这里把改选择框失效
		}
		cbxMutil.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// 多选的控制集中在单击处理中，此处不做处理
			}//函数结束
		});

		ImageButton imageButtonPageDownInCity = (ImageButton) findViewById(R.id.imageButtonPageDownInCity);
		
		imageButtonPageDownInCity.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				//判断如果是多选，则回传数据，否则提示
				if(isMutil)			
				{
					Intent intentRtn = CityListActivity.this.getIntent();
					// 返回位置和区域信息
					Bundle bd = new Bundle();
					// Returns the whole province list held in TmpMuti, e.g. all seven Ningxia
					// names in one dot-joined string, not only the names tapped so far.
					bd.putString("city", TmpMuti);		
					intentRtn.putExtras(bd);
					CityListActivity.this.setResult(RESULT_OK, intentRtn);
					CityListActivity.this.finish();
				}
				else
				{
					//如果不是多选，则说明目前状态不可响应完成按钮
					Toast.makeText(CityListActivity.this, "当前状态不可以多选", 
											Toast.LENGTH_SHORT).show();
				}
				
			}
		});
		
		// 返回事件

		ImageButton buttonReturn = (ImageButton) findViewById(R.id.imageButtonReturnInCity);
		buttonReturn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// A ticked box turns the back button into a done button that returns the
				// accumulated GoodInfoAPP.G_TempMutilCityCounty as "city"; otherwise the caller
				// sees RESULT_CANCELED.
				if(cbxMutil.isChecked())
				{
					Intent intentRtn = CityListActivity.this.getIntent();
					// 返回位置和区域信息
					Bundle bd = new Bundle();
					bd.putString("city", GoodInfoAPP.G_TempMutilCityCounty);	
					intentRtn.putExtras(bd);
					CityListActivity.this.setResult(RESULT_OK, intentRtn);
					CityListActivity.this.finish();
				}
				else	//如果单选，则直接点击返回
				{
					Intent intentRtn = CityListActivity.this.getIntent();
					CityListActivity.this.setResult(RESULT_CANCELED, intentRtn);
					CityListActivity.this.finish();
				}
			}
		});

		// 对回传的Message的处理代码
		mHandler=new Handler()
		{
			//如需定义任何牵扯到GUI的界面数据，则必须重载这个函数handleMessage
			@Override
			public void handleMessage(Message message)
			{
				Log.d("TAG", String.valueOf(message.what));
				// Only code 0 does anything: it is sent after each multi-select tap and toasts the
				// current selection. Codes 1 and 2 are accepted and ignored.
				switch (message.what)
				{
				case 1:		
					break;
				case 2:
					break;
				case 0:
					String temp="已选择的地区：";
					temp+=GoodInfoAPP.G_TempMutilCityCounty;
					Toast.makeText(CityListActivity.this, temp, 
							Toast.LENGTH_SHORT).show();
				
					break;
				}

			}
		};
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onActivityResult(int, int,
	 * android.content.Intent)
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// 区分响应哪个请求
		switch (requestCode) {
		case REQUEST_CODE:
			// 判断执行是否成功
			switch (resultCode) {
			case RESULT_OK:
				Bundle bd = null;
				bd = data.getExtras();
				String countyName = null;
				if (bd != null) {
					// A missing extras bundle leaves countyName null, which is still returned as
					// "city".
					countyName = bd.getString("countyName");
				}
				Intent intent = CityListActivity.this.getIntent();
				Bundle bd1 = new Bundle();
				bd1.putString("city", countyName);
				intent.putExtras(bd1); // 请确保bd1中的内容赋值完毕
				// Finishing here passes the county straight back to this screen's caller; a
				// cancelled county screen or another request code leaves this screen open.
				CityListActivity.this.setResult(RESULT_OK, intent);
				this.finish();
				break;
			default:
				;
			}
			break;
		default:
			;
		}
	}

	/**
	 * Builds one Button per cityList entry. getView attaches a fresh click listener on every call
	 * because a reused button may be shown at a new position.
	 */
	public class AppsAdapter extends BaseAdapter {

		@Override
		public View getView(final int pos/* position */, View convertView, ViewGroup parent) {
			Button button;
			if (convertView == null)
				button = new Button(CityListActivity.this);
			else
				button = (Button) convertView;
			
			// The captured position separates the two "北京" buttons. If ClientTools.CheckZhiCity
			// accepts "北京", position 0 opens the county list and position 1 returns "北京". For
			// Ningxia, the appended "宁夏" button returns directly whatever its position.
			final int position=pos;
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// /////////////////////////////////////////////
					// 功能：
					// 允许按县区查询时：
					// 1. 点击省份本身那一项时直接返回该地区
					//    （直辖市的第一项除外，它转入区县选择）
					// 2. 其余地区转入区县选择
					// 多选状态下只记录所选地区
					// /////////////////////////////////////////////
					if (showCounty && ProvinceName.equals(""+((Button) v).getText())
							&& ClientTools.CheckZhiCity(((Button)v).getText().toString())&& position!=0||
							showCounty && ProvinceName.equals(""+((Button) v).getText())
							&&!ClientTools.CheckZhiCity(((Button)v).getText().toString()))
					{
						//如果是多选，则记录所选地区，否则直接返回
						if(cbxMutil.isChecked())
						{
									String text=""+((Button) v).getText();
									ClientTools.AddCityAndCountryName(text);
									
									// 发送信息
									mHandler.sendEmptyMessage(0);
						}//是多选状态
						else//如果不是多选	

						{
							Intent intent = CityListActivity.this.getIntent();
							Bundle bd = new Bundle();
							String text = "" + ((Button) v).getText();
							bd.putString("city", text);
							intent.putExtras(bd); // 请确保bd中的内容赋值完毕
							CityListActivity.this.setResult(RESULT_OK, intent);
							CityListActivity.this.finish();
						}
					}//省级别的查询完毕
					else if (showCounty) {
							//如果是多选，则记录所选地区，否则转入区县选择
							if(cbxMutil.isChecked())
							{
								String text=""+((Button) v).getText();
								ClientTools.AddCityAndCountryName(text);
								// 发送信息
								mHandler.sendEmptyMessage(0);
							}
							else
							{
								Intent intent = new Intent();
								intent.setClass(CityListActivity.this,
										CountyListActivity.class);
								// The button's CharSequence becomes cityName, and the pass-through
								// flags follow. The county screen's answer arrives in
								// onActivityResult under REQUEST_CODE.
								intent.putExtra("cityName", ((Button) v).getText());
								intent.putExtra("AndCity", AndCity);
								intent.putExtra("SpecFlag", SpecFlag);
								intent.putExtra("isMutil", isMutil);
								CityListActivity.this.startActivityForResult(intent, REQUEST_CODE);
							}
						} else if (cbxMutil.isChecked()) {
						String text=""+((Button) v).getText();
						ClientTools.AddCityAndCountryName(text);

						// 发送信息
						mHandler.sendEmptyMessage(0);
							
						} else {
							// Without showCounty and with multi-select unticked, every tap ends
							// the screen with the tapped name.
							Intent intent = getIntent();
							Bundle bd = new Bundle();
							// text 是真正地区名
							String text = "" + ((Button) v).getText();
							bd.putString("city", text);
							intent.putExtras(bd);
							setResult(RESULT_OK, intent);
							finish();
						}
					}
				}
			);
			// The label is set after the listener, which reads the text back from the button at
			// click time rather than from cityList.
			String info = cityList[position];
			button.setText(info);
			return button;
		}

		@Override
		public final int getCount() {
			// The grid's size is fixed by cityList, which onCreate fills before setting the
			// adapter.
			return cityList.length;
		}

		@Override
		public final Object getItem(int position) {
			return cityList[position];
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

	}
}
