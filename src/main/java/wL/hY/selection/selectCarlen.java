/*
 * Shows a picker of truck lengths and reports the one tapped. onCreate splits the '+'-delimited
 * allcarName into the cityname list, binds 48 fixed layout buttons, and calls drawButton to label
 * the slots for the current page and hide the rest. The up and down arrows move the shared page
 * counter and redraw a 48-entry window, with maxPage capping how far down goes. A tap on a label
 * button reaches onClick, which stores that button's text through selectInformation.setCarName. It
 * then calls one of two broadcast methods chosen by selectInformation.getCarType() and closes the
 * activity.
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

public class selectCarlen extends Activity implements OnClickListener{
	/**
	 * The 48 slots are reused on every page: slot i shows entry (page-1)*48+i. Each slot's tag,
	 * set in onCreate, is i+1, which onClick uses to find the slot again.
	 */
	Button carName[]=new Button[48];
	/**
	 * Holds the length labels parsed from allcarName, in string order; drawButton indexes it by
	 * absolute position across pages.
	 */
	Vector<String> cityname=new Vector<String>();
	/**
	 * Each label sits between two '+' signs. The leading '+' gives the parser its first start
	 * index, and the trailing one closes the last label; without it "18米" would have no end
	 * delimiter and would be dropped when the substring fails. Parsing yields 22 labels, starting
	 * with "不限".
	 */
	String allcarName="+不限+4.2米+4.5米+5米+5.2米+6.2米+6.8米+7.2米+7.6米+8.2米+8.6米+9.6米+11.7米+12.5米+13米+13.5米+14米+15米+16米+17米+17.5米+18米+";
	/**
	 * Current page, counted from 1; changed only by the arrow listeners and read by them to pick
	 * the range to draw.
	 */
	int page=1;
	/**
	 * Number of pages, computed once in onCreate from the size of cityname.
	 */
	int maxPage=1;
	int buttonNum=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before setContentView, so whatever it changes on the activity is in place before
		// the layout is inflated.
		ClientTools.ChangeScreenType(this);
		// Must precede every findViewById below, because the views exist only once this layout is
		// inflated; earlier lookups would return null.
		setContentView(R.layout.province);
		GoodInfoAPP.addFabu(this);
		//将车长选项写入cityname，最后一个"+"之后截取失败时结束
		int index=allcarName.indexOf("+");
		// Stops when no further '+' is found or, in practice, through the catch below once the
		// final '+' is reached.
		while (index!=-1) {
			try {
				// Takes the text between the '+' at index and the next '+'. Trace for the first
				// label: '+' at 0, next '+' at 3, so substring(1, 3) gives "不限". At the final '+',
				// indexOf returns -1 and substring(x, -1) throws StringIndexOutOfBoundsException.
				cityname.add(allcarName.substring(index+1, allcarName.indexOf("+", index+1)));
				// Moves to the '+' that closed the label just added, so that it becomes the
				// opening delimiter of the next label.
				index=allcarName.indexOf("+", index+1);
			} catch (Exception e) {
				// Ends parsing on the exception thrown at the trailing '+'; the labels already
				// added are kept.
				break;
			}
		}
		// Integer division: 22 labels gives 22/48 = 0, plus 1, so one page. With 60 labels it
		// would give 2.
		maxPage=cityname.size()/48+1;//每一页最多48个按钮
		Button exitProvince=(Button) findViewById(R.id.exitprovincce);
		// The close button has its own listener, so its clicks never reach the class-level
		// onClick, which expects a tag.
		exitProvince.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				selectCarlen.this.finish();
			}
		});
		carName[0]=(Button)findViewById(R.id.cButton01);
		carName[1]=(Button)findViewById(R.id.cButton02);
		carName[2]=(Button)findViewById(R.id.cButton03);
		carName[3]=(Button)findViewById(R.id.cButton04);
		carName[4]=(Button)findViewById(R.id.cButton05);
		carName[5]=(Button)findViewById(R.id.cButton06);
		carName[6]=(Button)findViewById(R.id.cButton07);
		carName[7]=(Button)findViewById(R.id.cButton08);
		carName[8]=(Button)findViewById(R.id.cButton09);
		carName[9]=(Button)findViewById(R.id.cButton10);
		carName[10]=(Button)findViewById(R.id.cButton11);
		carName[11]=(Button)findViewById(R.id.cButton12);
		carName[12]=(Button)findViewById(R.id.cButton13);
		carName[13]=(Button)findViewById(R.id.cButton14);
		carName[14]=(Button)findViewById(R.id.cButton15);
		carName[15]=(Button)findViewById(R.id.cButton16);
		carName[16]=(Button)findViewById(R.id.cButton17);
		carName[17]=(Button)findViewById(R.id.cButton18);
		carName[18]=(Button)findViewById(R.id.cButton19);
		carName[19]=(Button)findViewById(R.id.cButton20);
		carName[20]=(Button)findViewById(R.id.cButton21);
		carName[21]=(Button)findViewById(R.id.cButton22);
		carName[22]=(Button)findViewById(R.id.cButton23);
		carName[23]=(Button)findViewById(R.id.cButton24);
		carName[24]=(Button)findViewById(R.id.cButton25);
		carName[25]=(Button)findViewById(R.id.cButton26);
		carName[26]=(Button)findViewById(R.id.cButton27);
		carName[27]=(Button)findViewById(R.id.cButton28);
		carName[28]=(Button)findViewById(R.id.cButton29);
		carName[29]=(Button)findViewById(R.id.cButton30);
		carName[30]=(Button)findViewById(R.id.cButton31);
		carName[31]=(Button)findViewById(R.id.cButton32);
		carName[32]=(Button)findViewById(R.id.cButton33);
		carName[33]=(Button)findViewById(R.id.cButton34);
		carName[34]=(Button)findViewById(R.id.cButton35);
		carName[35]=(Button)findViewById(R.id.cButton36);
		carName[36]=(Button)findViewById(R.id.cButton37);
		carName[37]=(Button)findViewById(R.id.cButton38);
		carName[38]=(Button)findViewById(R.id.cButton39);
		carName[39]=(Button)findViewById(R.id.cButton40);
		carName[40]=(Button)findViewById(R.id.cButton41);
		carName[41]=(Button)findViewById(R.id.cButton42);
		carName[42]=(Button)findViewById(R.id.cButton43);
		carName[43]=(Button)findViewById(R.id.cButton44);
		carName[44]=(Button)findViewById(R.id.cButton45);
		carName[45]=(Button)findViewById(R.id.cButton46);
		carName[46]=(Button)findViewById(R.id.cButton47);
		carName[47]=(Button)findViewById(R.id.cButton48);
		// Registers this activity as the listener for all 48 slots and hides them, so slots that
		// drawButton does not fill never show stale or empty buttons.
		for (int i = 0; i < 48; i++) {
			// Tags are 1-based (1..48) and boxed as Integer; onClick casts them back and subtracts
			// one to index carName.
			carName[i].setTag(i+1);
			carName[i].setOnClickListener(this);
			carName[i].setVisibility(Button.INVISIBLE);
		}
		// Declared final because the anonymous listeners below capture them; the down listener
		// also needs up so it can enable it.
		final ImageButton up=(ImageButton) findViewById(R.id.imageup);
		// Both arrows start disabled; down is turned on only when there is more than one page, and
		// up only after moving past page 1.
		up.setEnabled(false);
		final ImageButton down=(ImageButton) findViewById(R.id.imagedown);
		down.setEnabled(false);
		// With the 22 built-in labels maxPage is 1, so the else branch runs drawButton(0, 21):
		// slots 0 to 21 get labels and 22 to 47 stay hidden.
		if (maxPage>1) {
			down.setEnabled(true);
			drawButton(0,47);
		}else{
			drawButton(0, cityname.size()-1);
		}
		down.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Advances only while below maxPage, and enables up as soon as page 2 is reached
				// so the user can go back.
				if(page<maxPage){
					page++;
					if(page>1) up.setEnabled(true);
				}
				// A page that is not the last is full, so a fixed 48-entry range is drawn. Only
				// pages 2 and 3 have ranges listed in this switch.
				if(page<maxPage){
					switch (page) {
					case 2:drawButton(48, 95);
						break;
					// No break here: case 3 falls into default, which only breaks, so the outcome
					// is the same.
					case 3:drawButton(96, 143);
					default:
						break;
					}
					
				}else if(page==maxPage){
					drawButton((page-1)*48, cityname.size()-1);
				}
				
			}
		});
		up.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Steps back only from page 2 or later, and disables up on arrival at page 1, so
				// page never drops below 1.
				if(page>1){
					page--;
					if(page==1) up.setEnabled(false);
				}
				// Pages 1 and 2 are redrawn as full 48-entry windows; case 2 falls into default
				// with no other effect.
				if (page>0) {
					switch (page) {
					case 1:drawButton(0, 47);
						break;
					case 2:drawButton(48, 95);
					
					default:
					break;
					}
				}
				
			}
		});
		// Activity requires super.onCreate to be called before onCreate returns, otherwise the
		// framework throws SuperNotCalledException; here it runs after all views are wired.
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Fills slots begin%48 through last%48 with labels begin..last, then hides every slot after
	 * last%48. Callers pass a begin that is a multiple of 48 and a last within the same page, so
	 * slot and label advance together. If cityname were empty, last would be -1; Java's remainder
	 * gives -1, no slot is filled, and all 48 are hidden.
	 */
	private void drawButton(int begin,int last){
		int indexName=begin;
		for(int i=begin%48;i<=last%48;i++){
			// indexName is the absolute position in cityname, while i is the slot; for begin 48,
			// slot 0 shows label 48.
			String name=cityname.elementAt(indexName);
			carName[i].setText(name);
			carName[i].setVisibility(Button.VISIBLE);
			indexName++;
		}
		// A remainder of 47 means the page is full and there is nothing to hide; otherwise the
		// slots after the last label are cleared. This also hides labels left over from a fuller
		// page drawn earlier.
		if(last%48!=47){
			for(int i=(last+1)%48;i<48;i++){
				carName[i].setVisibility(Button.INVISIBLE);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		// Only the 48 label buttons use this listener, and each was given an Integer tag in
		// onCreate, so the cast always has a value to unbox here.
		int index=(Integer)v.getTag();
		// Tag n maps to carName[n-1]. All 48 cases do the same thing for their own slot: store the
		// text, pick a broadcast, and finish.
		switch (index) {
		case 1:
			// The text is read from the button at tap time, so on a later page the same slot
			// yields that page's label rather than a fixed entry.
			selectInformation.setCarName(carName[0].getText().toString());
			// The car type must already be set, since equals is called on it. "function1" and
			// "function2" pick different broadcast methods; any other value stores the name but
			// sends no broadcast.
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			// Closes the picker after the value is stored, returning the user to the screen that
			// opened it.
			selectCarlen.this.finish();
			break;
		case 2:
			selectInformation.setCarName(carName[1].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 3:
			selectInformation.setCarName(carName[2].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 4:
			selectInformation.setCarName(carName[3].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 5:
			selectInformation.setCarName(carName[4].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 6:
			selectInformation.setCarName(carName[5].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 7:
			selectInformation.setCarName(carName[6].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		// Same steps for slot 7; only the array index differs from the neighbouring cases.
		case 8:
			selectInformation.setCarName(carName[7].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 9:
			selectInformation.setCarName(carName[8].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 10:
			selectInformation.setCarName(carName[9].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 11:
			selectInformation.setCarName(carName[10].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 12:
			selectInformation.setCarName(carName[11].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 13:
			selectInformation.setCarName(carName[12].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 14:
			selectInformation.setCarName(carName[13].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 15:
			selectInformation.setCarName(carName[14].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 16:
			selectInformation.setCarName(carName[15].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 17:
			selectInformation.setCarName(carName[16].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		// Slot 17, the 18th button; on the first page it holds the 18th parsed label.
		case 18:
			selectInformation.setCarName(carName[17].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 19:
			selectInformation.setCarName(carName[18].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 20:
			selectInformation.setCarName(carName[19].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 21:
			selectInformation.setCarName(carName[20].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 22:
			selectInformation.setCarName(carName[21].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 23:
			selectInformation.setCarName(carName[22].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 24:
			selectInformation.setCarName(carName[23].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 25:
			selectInformation.setCarName(carName[24].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 26:
			selectInformation.setCarName(carName[25].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 27:
			selectInformation.setCarName(carName[26].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		// Slots from 22 up stay hidden with the built-in list, so these cases are reached only
		// when a page fills them.
		case 28:
			selectInformation.setCarName(carName[27].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 29:
			selectInformation.setCarName(carName[28].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 30:
			selectInformation.setCarName(carName[29].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 31:
			selectInformation.setCarName(carName[30].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 32:
			selectInformation.setCarName(carName[31].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 33:
			selectInformation.setCarName(carName[32].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 34:
			selectInformation.setCarName(carName[33].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 35:
			selectInformation.setCarName(carName[34].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 36:
			selectInformation.setCarName(carName[35].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 37:
			selectInformation.setCarName(carName[36].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		// Slot 37 follows the same steps: store the text, pick a broadcast, and close.
		case 38:
			selectInformation.setCarName(carName[37].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 39:
			selectInformation.setCarName(carName[38].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 40:
			selectInformation.setCarName(carName[39].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 41:
			selectInformation.setCarName(carName[40].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 42:
			selectInformation.setCarName(carName[41].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 43:
			selectInformation.setCarName(carName[42].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		case 44:
			selectInformation.setCarName(carName[43].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 45:
			selectInformation.setCarName(carName[44].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 46:
			selectInformation.setCarName(carName[45].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break; 
		case 47:
			selectInformation.setCarName(carName[46].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		// The last slot, carName[47], is visible only when a page holds a full 48 labels.
		case 48:
			selectInformation.setCarName(carName[47].getText().toString());
			if(selectInformation.getCarType().equals("function1"))
				broadcast.setCarItemname();
			 else if(selectInformation.getCarType().equals("function2"))
				 broadcast.setCarItemname2();
			selectCarlen.this.finish();
			break;
		// Tags are limited to 1..48 by onCreate, so this branch does nothing for any button wired
		// in this class.
		default:
			break;
		}
	}
}
