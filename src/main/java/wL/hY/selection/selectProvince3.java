/*
 * Shows a paged grid of province names and opens selectedCity3 for the one tapped. onCreate splits
 * the dot-delimited provinces string into cityname, binds 48 layout buttons into province, and
 * fills them through drawButton, which maps a range of list indexes onto the 48 slots and hides
 * the unused ones. The down and up image buttons change page and call drawButton for that page.
 * The activity's own onClick reads the tapped button's tag, takes that slot's current text, and
 * sends it with buttonNum to selectedCity3.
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
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

/**
 * Serves as the single click handler for all 48 grid buttons; the exit, up and down buttons each
 * get their own anonymous listener instead.
 */
public class selectProvince3 extends Activity implements OnClickListener{
	/**
	 * Fixed grid of 48 slots reused on every page; slot k shows list entry (page-1)*48+k.
	 */
	Button province[]=new Button[48];
	/**
	 * Filled once in onCreate, in the order the names appear in provinces, and indexed by
	 * drawButton.
	 */
	Vector<String> cityname=new Vector<String>();
	/**
	 * Each name must sit between two dots, so the leading and trailing dots are required: the
	 * parser starts after the first dot and stops when no dot follows the last one.
	 */
	String provinces=".北京.天津.山东.山西.河北.河南.江苏.安徽.陕西.甘肃.宁夏.青海.内蒙.辽宁.吉林.黑龙江.湖北.湖南.四川.江西.广东.广西.海南.云南.贵州.浙江.福建.上海.重庆.新疆.西藏.";
	/**
	 * Current page, counted from 1. Only the up and down listeners change it.
	 */
	int page=1;
	int maxPage=1; //最大页数
	/**
	 * Read from the incoming "target" extra and passed on unchanged under the key "buttonNum".
	 */
	int buttonNum=0;	//按钮号
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		//获取父组件intent中的bundle
		Bundle bundle=this.getIntent().getExtras();//获取bundle
		// With no extras, bundle is null and getInt throws, so the catch sets 0. A bundle that
		// lacks "target" also yields 0 through getInt's default.
		try{
			buttonNum=bundle.getInt("target");
		}catch(Exception e){
			buttonNum=0;
		}
		// Shows the received number in the title bar.
		setTitle("按钮号码"+buttonNum);
		setContentView(R.layout.province);
		GoodInfoAPP.addFabu(this);
		
		
		//按"."拆分省份名，最后一个"."之后取不到结束位置时退出
		int last=0;
		// index always points at a dot. Each pass takes the text up to the next dot. For ".A.B."
		// that gives "A", then "B".
		int index=provinces.indexOf(".");
		while(index!=-1){
			try{
				// At the final dot, indexOf returns -1, so substring(index+1, -1) throws and the
				// catch ends the loop. That exception is the loop's only exit while the string
				// ends with a dot.
				last=provinces.indexOf(".",index+1);
				cityname.add(provinces.substring(index+1,last));
				index=last;
			}catch(Exception e){
				break;
			}
		}
		// Integer division plus one. The 31 names give 31/48+1 = 1 page, and 100 names would give
		// 100/48+1 = 3.
		maxPage=cityname.size()/48+1;
		//返回上一个
		Button exit=(Button)findViewById(R.id.exitprovincce);
		// Only closes this screen. No selection is passed back.
		exit.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0) {
				selectProvince3.this.finish();
			}
		});
		
		
		
		// Buttons are bound in layout order, so province[k] is cButton(k+1). onClick depends on
		// this, because tag k+1 reads province[k].
		province[0]= (Button)findViewById(R.id.cButton01);
		province[1]= (Button)findViewById(R.id.cButton02);
		province[2]= (Button)findViewById(R.id.cButton03);
		province[3]= (Button)findViewById(R.id.cButton04);
		province[4]= (Button)findViewById(R.id.cButton05);
		province[5]= (Button)findViewById(R.id.cButton06);
		province[6]= (Button)findViewById(R.id.cButton07);
		province[7]= (Button)findViewById(R.id.cButton08);
		province[8]= (Button)findViewById(R.id.cButton09);
		province[9]= (Button)findViewById(R.id.cButton10);
		province[10]= (Button)findViewById(R.id.cButton11);
		province[11]= (Button)findViewById(R.id.cButton12);
		province[12]= (Button)findViewById(R.id.cButton13);
		province[13]= (Button)findViewById(R.id.cButton14);
		province[14]= (Button)findViewById(R.id.cButton15);
		province[15]= (Button)findViewById(R.id.cButton16);
		province[16]= (Button)findViewById(R.id.cButton17);
		province[17]= (Button)findViewById(R.id.cButton18);
		province[18]= (Button)findViewById(R.id.cButton19);
		province[19]= (Button)findViewById(R.id.cButton20);
		province[20]= (Button)findViewById(R.id.cButton21);
		province[21]= (Button)findViewById(R.id.cButton22);
		province[22]= (Button)findViewById(R.id.cButton23);
		province[23]= (Button)findViewById(R.id.cButton24);
		province[24]= (Button)findViewById(R.id.cButton25);
		province[25]= (Button)findViewById(R.id.cButton26);
		province[26]= (Button)findViewById(R.id.cButton27);
		province[27]= (Button)findViewById(R.id.cButton28);
		province[28]= (Button)findViewById(R.id.cButton29);
		province[29]= (Button)findViewById(R.id.cButton30);
		province[30]= (Button)findViewById(R.id.cButton31);
		province[31]= (Button)findViewById(R.id.cButton32);
		province[32]= (Button)findViewById(R.id.cButton33);
		province[33]= (Button)findViewById(R.id.cButton34);
		province[34]= (Button)findViewById(R.id.cButton35);
		province[35]= (Button)findViewById(R.id.cButton36);
		province[36]= (Button)findViewById(R.id.cButton37);
		province[37]= (Button)findViewById(R.id.cButton38);
		province[38]= (Button)findViewById(R.id.cButton39);
		province[39]= (Button)findViewById(R.id.cButton40);
		province[40]= (Button)findViewById(R.id.cButton41);
		province[41]= (Button)findViewById(R.id.cButton42);
		province[42]= (Button)findViewById(R.id.cButton43);
		province[43]= (Button)findViewById(R.id.cButton44);
		province[44]= (Button)findViewById(R.id.cButton45);
		province[45]= (Button)findViewById(R.id.cButton46);
		province[46]= (Button)findViewById(R.id.cButton47);
		province[47]= (Button)findViewById(R.id.cButton48);
		
		for(int i=0;i<48;i++){
			// Tags 1 to 48 match the case labels in onClick. All slots start hidden, so drawButton
			// reveals only the slots it fills.
			province[i].setTag(i+1);
			province[i].setOnClickListener(this);
			province[i].setVisibility(View.INVISIBLE);
		}
		
		// Declared final so the paging listeners can toggle it. It stays disabled on page 1.
		final ImageButton up = (ImageButton)findViewById(R.id.imageup);
		up.setEnabled(false);
		final ImageButton down = (ImageButton)findViewById(R.id.imagedown);
		down.setEnabled(false);
		
		// With more than one page, the first page is drawn full (indexes 0 to 47) and down is
		// enabled.
		if(maxPage>1){
			down.setEnabled(true);
			drawButton(0,47);
		}else{
			// A single page runs to the last index, for example drawButton(0,30) for 31 names. An
			// empty list gives drawButton(0,-1), which fills nothing and hides every slot.
			drawButton(0,cityname.size()-1);
		}
		
		
		// Advances one page if there is one. The up button is enabled as soon as the page is above
		// 1. The down button itself is never disabled here.
		down.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0) {
				if(page<maxPage){
					page++;
					if(page>1){
						up.setEnabled(true);
					}
					
				}
				if(page<maxPage){
					// Non-final pages are drawn full through fixed ranges, and only pages 2 and 3
					// have a case. For 100 names (maxPage 3), the first press gives page 2, which
					// draws 48 to 95.
					switch(page){
					case 2:
						drawButton(48,95);
						break;
					case 3:
						drawButton(96,143);
						break;
					}
				}else{
					// The last page runs from (page-1)*48 to the end of the list. For 100 names,
					// page 3 draws 96 to 99 and hides slots 4 to 47. Pressing down again on the
					// last page repeats this draw.
					if(page==maxPage){
						drawButton((page-1)*48,cityname.size()-1);
					}
				}
			}
		});
		
		// Goes back one page and disables itself on reaching page 1. It does not change the down
		// button.
		up.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0) {
				if(page>1){
					page--;
					if(page==1){
						up.setEnabled(false);
					}
				}
				if(page>0){
					// Earlier pages are always full, so fixed 48-entry ranges are used. Going back
					// from page 3 to page 2 redraws 48 to 95.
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
	 * Shows list entries begin to last (inclusive) in slots begin%48 to last%48, then hides the
	 * slots after last. Both indexes must fall on the same page, and last must be below
	 * cityname.size(), or elementAt throws.
	 */
	private void drawButton(int begin,int last){
		// Walks the list separately from the slot index, because on later pages the slot restarts
		// at 0 while the list index does not.
		int indexName=begin;
		// Example: drawButton(48,95) fills slots 0 to 47 with entries 48 to 95. drawButton(96,99)
		// fills slots 0 to 3.
		for(int i=begin%48;i<=last%48;i++){
			String name=cityname.elementAt(indexName);
			province[i].setText(name);
			province[i].setVisibility(View.VISIBLE);
			indexName++;
		}
		
		// A page that ends on slot 47 has nothing to hide. Otherwise, every slot after the last
		// filled one is hidden so names left from a fuller page do not remain. With last = -1,
		// -1%48 is -1 in Java, so j starts at 0 and all slots are hidden.
		if(last%48!=47){
			for(int j=(last+1)%48;j<48;j++){
				province[j].setVisibility(View.INVISIBLE);
			}
		}
	}
	
	/**
	 * Handles taps on the 48 grid buttons only, since onCreate registers this listener on them
	 * alone.
	 */
	public void onClick(View v) {
		// The tag was stored as an Integer in onCreate, so the unboxing cast holds for these
		// buttons.
		int tag=(Integer)v.getTag();
		Intent intent =new Intent();
		Bundle bundle =new Bundle();
		// Case k reads the current text of province[k-1], so the name sent is whatever page is on
		// screen, not a fixed list entry. Every case builds the same Intent, differing only in the
		// slot read.
		switch(tag){
		case 1:
			//把省份province[0].getText().toString()传递给下一个activity
			
			intent.setClass(selectProvince3.this, selectedCity3.class);
			// The number from the "target" extra is sent under a different key, "buttonNum".
			bundle.putInt("buttonNum", buttonNum);
			// The extra key "province" carries the displayed name to selectedCity3.
			bundle.putString("province", province[0].getText().toString());
			intent.putExtras(bundle);
			// Starts selectedCity3 on top of this screen without finishing it, so going back
			// returns here on the same page.
			startActivity(intent);
			break;
		case 2:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[1].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 3:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[2].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 4:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[3].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 5:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[4].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 6:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[5].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 7:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[6].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 8:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[7].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 9:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[8].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 10:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[9].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 11:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[10].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 12:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[11].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 13:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[12].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 14:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[13].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 15:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[14].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 16:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[15].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 17:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[16].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 18:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[17].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 19:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[18].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 20:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[19].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 21:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[20].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 22:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[21].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 23:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[22].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 24:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[23].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 25:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[24].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 26:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[25].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 27:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[26].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 28:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[27].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 29:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[28].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 30:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[29].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 31:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[30].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 32:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[31].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 33:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[32].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 34:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[33].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 35:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[34].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 36:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[35].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 37:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[36].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 38:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[37].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 39:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[38].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 40:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[39].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 41:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[40].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 42:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[41].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 43:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[42].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 44:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[43].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 45:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[44].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 46:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[45].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 47:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[46].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 48:
			intent.setClass(selectProvince3.this, selectedCity3.class);
			bundle.putInt("buttonNum", buttonNum);
			bundle.putString("province", province[47].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			// Tags outside 1 to 48 match no case, and the click does nothing.
			break;
		}
		
	}
}
