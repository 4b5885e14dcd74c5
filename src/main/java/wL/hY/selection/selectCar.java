/*
 * Shows up to 48 picker buttons per page, filled from a dot-separated list of names that onCreate
 * splits into cityname. onCreate binds the 48 buttons, hides them all, then calls drawButton for
 * the first page. The up and down image buttons change the shared page counter and redraw the grid
 * through drawButton. A tap on any grid button reaches onClick through the tag set on it. onClick
 * stores that button's text with selectInformation, calls one of two broadcast methods chosen by
 * selectInformation.getCarType(), and closes the activity.
 */
package wL.hY.selection;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;

import java.util.Vector;

import wL.hY.android.broadcast;
import wL.hY.android.GoodInfoAPP;
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

/**
 * Implements OnClickListener itself so that all 48 grid buttons share one handler; the exit, up
 * and down buttons use their own anonymous listeners instead.
 */
public class selectCar extends Activity implements OnClickListener {

	/**
	 * Fixed pool of 48 grid buttons reused on every page: slot i holds the i-th name of the page
	 * on screen, and its tag is i+1.
	 */
	Button carName[] = new Button[48];
	/**
	 * Names parsed from allcarName, kept in string order; drawButton indexes into it by absolute
	 * position, so page p starts at index (p-1)*48.
	 */
	Vector<String> cityname = new Vector<String>();
	/**
	 * Each name sits between two dots, so the string must start and end with a dot for its first
	 * and last names to be read; text before the first dot or after the last one is dropped. With
	 * this value the parse yields 29 names.
	 */
	String allcarName = ".车.货车.大货车.小货车.高栏车.双桥车.单桥车.集装箱车.保温车.冷藏保温车.封闭车.厢式车.平板车.罐车.普通车.斯太尔.拖挂车.挂.半挂车.自卸车.带棉被车.前四后八.后八轮.二拖三.二拖四.5轮.9轮.回程车.配货车.";
	/**
	 * 1-based number of the page on screen, read and changed by both the up and down listeners.
	 */
	int page = 1;
	/**
	 * Set once in onCreate from the name count and never changed afterwards.
	 */
	int maxPage = 1;
	int buttonNum = 0;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		ClientTools.ChangeScreenType(selectCar.this);
		setContentView(R.layout.province);
		GoodInfoAPP.addFabu(this);
		// index always points at a dot, and each pass takes the text up to the next dot. At the
		// final dot indexOf returns -1, so substring throws and the catch ends the loop; the loop
		// leaves through that exception, not through its condition. A string with no dot at all
		// skips the loop and leaves cityname empty.
		int index = allcarName.indexOf(".");
		while(index!=-1){
			try{
				// Two dots in a row would add an empty string here, which would later show as a
				// blank button.
				cityname.add(allcarName.substring(index+1, allcarName.indexOf(".",index+1)));
				index = allcarName.indexOf(".",index+1);
			}catch(Exception exception){
				break;
			}
		}


		// Integer division plus one: 29 names give 29/48+1 = 1 page, and 60 names give 60/48+1 = 2
		// pages.
		maxPage = cityname.size()/48+1;
		Button exitprovince = (Button) findViewById(R.id.exitprovincce);
		// Exit closes the picker without storing a name or calling broadcast.
		exitprovince.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();

			}
		});

		// Slot order in carName follows the ids cButton01 to cButton48, so that order is the order
		// names appear on each page.
		carName[0]=(Button) findViewById(R.id.cButton01);
		carName[1]=(Button) findViewById(R.id.cButton02);
		carName[2]=(Button) findViewById(R.id.cButton03);
		carName[3]=(Button) findViewById(R.id.cButton04);
		carName[4]=(Button) findViewById(R.id.cButton05);
		carName[5]=(Button) findViewById(R.id.cButton06);
		carName[6]=(Button) findViewById(R.id.cButton07);
		carName[7]=(Button) findViewById(R.id.cButton08);
		carName[8]=(Button) findViewById(R.id.cButton09);
		carName[9]=(Button) findViewById(R.id.cButton10);
		carName[10]=(Button) findViewById(R.id.cButton11);
		carName[11]=(Button) findViewById(R.id.cButton12);
		carName[12]=(Button) findViewById(R.id.cButton13);
		carName[13]=(Button) findViewById(R.id.cButton14);
		carName[14]=(Button) findViewById(R.id.cButton15);
		carName[15]=(Button) findViewById(R.id.cButton16);
		carName[16]=(Button) findViewById(R.id.cButton17);
		carName[17]=(Button) findViewById(R.id.cButton18);
		carName[18]=(Button) findViewById(R.id.cButton19);
		carName[19]=(Button) findViewById(R.id.cButton20);
		carName[20]=(Button) findViewById(R.id.cButton21);
		carName[21]=(Button) findViewById(R.id.cButton22);
		carName[22]=(Button) findViewById(R.id.cButton23);
		carName[23]=(Button) findViewById(R.id.cButton24);
		carName[24]=(Button) findViewById(R.id.cButton25);
		carName[25]=(Button) findViewById(R.id.cButton26);
		carName[26]=(Button) findViewById(R.id.cButton27);
		carName[27]=(Button) findViewById(R.id.cButton28);
		carName[28]=(Button) findViewById(R.id.cButton29);
		carName[29]=(Button) findViewById(R.id.cButton30);
		carName[30]=(Button) findViewById(R.id.cButton31);
		carName[31]=(Button) findViewById(R.id.cButton32);
		carName[32]=(Button) findViewById(R.id.cButton33);
		carName[33]=(Button) findViewById(R.id.cButton34);
		carName[34]=(Button) findViewById(R.id.cButton35);
		carName[35]=(Button) findViewById(R.id.cButton36);
		carName[36]=(Button) findViewById(R.id.cButton37);
		carName[37]=(Button) findViewById(R.id.cButton38);
		carName[38]=(Button) findViewById(R.id.cButton39);
		carName[39]=(Button) findViewById(R.id.cButton40);
		carName[40]=(Button) findViewById(R.id.cButton41);
		carName[41]=(Button) findViewById(R.id.cButton42);
		carName[42]=(Button) findViewById(R.id.cButton43);
		carName[43]=(Button) findViewById(R.id.cButton44);
		carName[44]=(Button) findViewById(R.id.cButton45);
		carName[45]=(Button) findViewById(R.id.cButton46);
		carName[46]=(Button) findViewById(R.id.cButton47);
		carName[47]=(Button) findViewById(R.id.cButton48);

		// Tags run from 1 to 48 so that onClick can map a tag back to slot tag-1. Every slot
		// starts hidden, and drawButton shows only the slots that get a name.
		for(int i =0;i<48;i++){
			carName[i].setTag(i+1);
			carName[i].setOnClickListener(this);
			carName[i].setVisibility(View.INVISIBLE);
		}

		// Up stays disabled on page 1; only the down listener turns it on.
		final ImageButton up =(ImageButton)findViewById(R.id.imageup);//返回上页
		up.setEnabled(false);
		
		final ImageButton down =(ImageButton)findViewById(R.id.imagedown);//打开下页
		// Down stays disabled unless a second page exists, so with one page its listener never
		// runs.
		down.setEnabled(false);//初始化禁止点击
		
		// The first page draws the full 0..47 range when more pages follow. Otherwise it draws
		// only the names present: 29 names fill slots 0..28 and hide slots 29..47.
		if(maxPage>1){//如果页数大于1,就开启下页
			down.setEnabled(true);
			drawButton(0,47);
		}
		else{
			// With no names this is drawButton(0,-1), which fills nothing and hides all 48 slots.
			drawButton(0,cityname.size()-1);
		}
		
			// The page counter goes up before any drawing, so both the switch and the last-page
			// branch see the new page. Middle pages are drawn as full 48-name ranges, and only
			// pages 2 and 3 have cases. The last page runs from (page-1)*48 to the final name:
			// with 60 names, page 2 draws names 48..59 into slots 0..11 and hides 12..47. A click
			// while already on the last page redraws it. Once enabled, down is never disabled
			// again.
			down.setOnClickListener(new OnClickListener() {
			
				@Override
				public void onClick(View v) {
					// Up is turned on as soon as the counter moves past page 1.
					if(page<maxPage){//首先判断当前页的值是否小于最大页数
						page++;//先将页数+1
						if(page>1){//执行过++之后，判断页数是否大于1
							up.setEnabled(true);//如果页数大于1就将上页设置为可点击页
						}
						}
					if(page<maxPage){
						switch(page){
						case 2:
							drawButton(48,95);
							break;
						case 3:
							drawButton(96,143);
							break;
						}
					}else if(page==maxPage){
						drawButton((page-1)*48,cityname.size()-1);
					}
				}
			});
			
			// Steps back one page and disables itself on reaching page 1. Every page before the
			// last holds 48 names, because maxPage is the name count divided by 48 plus one. So
			// earlier pages are redrawn as full ranges, with cases only for pages 1 and 2.
			up.setOnClickListener(new OnClickListener() {
			
				@Override
				public void onClick(View v) {
					// On page 1 the counter is left unchanged, and the switch below redraws page
					// 1.
					if(page>1){
					page--;
					if(page==1){
						up.setEnabled(false);
					}
					}
					if(page>0){
					switch(page){
					case 1:
						drawButton(0,47);
						break;
					case 2:
						drawButton(48,95);
						break;
					}
					}
				}
			});

		super.onCreate(savedInstanceState);
	}
	/**
	 * Writes cityname[begin..last] into slots begin%48 to last%48, so begin and last must fall on
	 * the same page. indexName tracks the absolute list position while i tracks the slot. last
	 * must also stay below cityname.size(), or elementAt throws. Text left from the previous page
	 * is overwritten in place, slot by slot.
	 */
	private void drawButton(int begin,int last){//开始值和最后一值
		int indexName = begin;
		// Example: drawButton(48,95) gives i from 0 to 47 and indexName from 48 to 95.
		for(int i = begin%48;i<=last%48;i++){
			String name = cityname.elementAt(indexName);//获取str
			carName[i].setText(name);//写入按钮
			carName[i].setVisibility(View.VISIBLE);//显示按钮
			indexName++;
		}
		// Slots after the last name are hidden unless last%48 is 47, which means the page is full.
		// With last = -1, Java gives -1%48 = -1, so the fill loop runs zero times and (last+1)%48
		// = 0 hides every slot.
		if(last%48!=47){
		for(int i = (last+1)%48;i<48;i++){//最后一页还有空出的按钮
			carName[i].setVisibility(View.INVISIBLE);
		}}
	}
	

	/**
	 * Every case does the same work for slot tag-1. It stores that button's text via
	 * selectInformation.setCarName. It calls broadcast.setCarItemname when getCarType() equals
	 * "function1", or setCarItemname2 when it equals "function2". Then it closes the activity. Any
	 * other type stores the name and closes without calling either method. The text read is
	 * whatever drawButton last wrote, so it is a name from the page on screen.
	 */
	@Override
	public void onClick(View v) {
		// Only the 48 grid buttons register this activity as their listener, so each view arriving
		// here carries an Integer tag from 1 to 48.
		int tag =(Integer) v.getTag();
		switch(tag){
		case 1:
			// The name is stored before the broadcast call and before finish(), so it is already
			// set when either runs.
			selectInformation.setCarName(carName[0].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 2:
			selectInformation.setCarName(carName[1].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 3:
			selectInformation.setCarName(carName[2].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 4:
			selectInformation.setCarName(carName[3].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
				broadcast.setCarItemname();
				}else if(selectInformation.getCarType().equals("function2")){
					broadcast.setCarItemname2();
				}
			finish();
			break;
		case 5:
			selectInformation.setCarName(carName[4].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 6:
			selectInformation.setCarName(carName[5].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 7:
			selectInformation.setCarName(carName[6].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 8:
			selectInformation.setCarName(carName[7].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 9:
			selectInformation.setCarName(carName[8].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 10:
			selectInformation.setCarName(carName[9].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 11:
			selectInformation.setCarName(carName[10].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 12:
			selectInformation.setCarName(carName[11].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 13:
			selectInformation.setCarName(carName[12].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 14:
			selectInformation.setCarName(carName[13].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 15:
			selectInformation.setCarName(carName[14].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 16:
			selectInformation.setCarName(carName[15].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 17:
			selectInformation.setCarName(carName[16].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 18:
			selectInformation.setCarName(carName[17].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 19:
			selectInformation.setCarName(carName[18].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 20:
			selectInformation.setCarName(carName[19].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 21:
			selectInformation.setCarName(carName[20].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 22:
			selectInformation.setCarName(carName[21].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 23:
			selectInformation.setCarName(carName[22].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 24:
			selectInformation.setCarName(carName[23].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 25:
			selectInformation.setCarName(carName[24].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 26:
			selectInformation.setCarName(carName[25].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 27:
			selectInformation.setCarName(carName[26].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 28:
			selectInformation.setCarName(carName[27].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 29:
			selectInformation.setCarName(carName[28].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 30:
			selectInformation.setCarName(carName[29].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 31:
			selectInformation.setCarName(carName[30].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 32:
			selectInformation.setCarName(carName[31].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 33:
			selectInformation.setCarName(carName[32].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 34:
			selectInformation.setCarName(carName[33].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 35:
			selectInformation.setCarName(carName[34].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 36:
			selectInformation.setCarName(carName[35].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 37:
			selectInformation.setCarName(carName[36].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 38:
			selectInformation.setCarName(carName[37].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 39:
			selectInformation.setCarName(carName[38].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 40:
			selectInformation.setCarName(carName[39].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 41:
			selectInformation.setCarName(carName[40].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 42:
			selectInformation.setCarName(carName[41].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 43:
			selectInformation.setCarName(carName[42].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 44:
			selectInformation.setCarName(carName[43].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 45:
			selectInformation.setCarName(carName[44].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 46:
			selectInformation.setCarName(carName[45].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		case 47:
			selectInformation.setCarName(carName[46].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;
		// Tag 48 maps to slot 47, the last one; the cases stop here because the grid has exactly
		// 48 buttons.
		case 48:
			selectInformation.setCarName(carName[47].getText().toString());
			if(selectInformation.getCarType().equals("function1")){
			broadcast.setCarItemname();
			}else if(selectInformation.getCarType().equals("function2")){
				broadcast.setCarItemname2();
			}
			finish();
			break;

			}
		}

	}
