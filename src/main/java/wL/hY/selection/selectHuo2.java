/*
 * Shows cargo categories on a fixed grid of 48 buttons. Tapping a button starts broadcast2 with
 * that button's text in the "huoItem" extra. onCreate splits the dot-separated provinces string
 * into cityname, binds the buttons and calls drawButton to fill the grid for the current page. The
 * up and down image buttons move page between 1 and maxPage and redraw. drawButton and onClick
 * share the province array, so slot i shows cityname entry (page-1)*48+i and carries tag i+1; with
 * the 40 entries in the string there is a single page.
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
 * The activity itself is the click listener for the 48 grid buttons only; the exit, up and down
 * buttons get their own anonymous listeners.
 */
public class selectHuo2 extends Activity implements OnClickListener {
	/**
	 * One grid of 48 buttons is reused for every page; slot i is bound to cButton number i+1 and
	 * tagged i+1, which onClick maps back to slot i.
	 */
	Button[] province = new Button[48];
	/**
	 * Entries are kept in string order, and entry k belongs on page k/48+1 in slot k%48.
	 */
	Vector<String> cityname = new Vector<String>();
	/**
	 * Each entry must end with a dot for the parser to pick it up, and the text before the first
	 * dot is never added, so this string gives cityname 40 entries, from 重货 to 土豆.
	 */
	String provinces = "货.重货.轻货.零担.泡货.回货.整车.普货.设备.煤炭.矿产.钢材.汽车.铁粉.轮胎.饲料.建材.木材.粮食.食品.饮料.蔬菜.蔬菜自带棉被.水果.烟花.电器.化肥.化工产品.轻工产品.医药.农药.石油及制品.畜产品.渔产品.农产品.危险品.板房.大蒜.蒜薹.元葱.土豆.";
	/**
	 * This is the 1-based page on screen, changed only by the up and down handlers.
	 */
	int page = 1;
	/**
	 * Derived as size/48+1; for example, 40 entries give 1 page and 100 entries give 3.
	 */
	int maxPage = 1;
	int buttonNum = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		setContentView(R.layout.province);
		GoodInfoAPP.addFabu(selectHuo2.this);
		// Collect the entries between dots; the text before the first dot is skipped
		// and the loop ends when no further dot is found (substring throws).
		int index = provinces.indexOf(".");
		while(true){
			try{
				// Java evaluates arguments left to right, so the start uses the old index (one
				// past the previous dot) before the assignment moves index to the next dot. For
				// example, "货.重货.轻货." yields 重货 and then 轻货.
				cityname.add(provinces.substring(index+1, index=provinces.indexOf(".", index+1)));
			}catch(Exception e){
				break;
			}
		}
		// With 40 entries, 40/48 is 0, so maxPage is 1.
		maxPage = cityname.size()/48 + 1;
		Button exitProvince = (Button) this.findViewById(R.id.exitprovincce);
		// The exit button only closes this screen; nothing is passed on.
		exitProvince.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				selectHuo2.this.finish();
			}
		});
		// Slot i maps to cButton number i+1. If the layout lacks any of these ids, findViewById
		// returns null and setTag in the loop below throws.
		province[0] = (Button) this.findViewById(R.id.cButton01);
		province[1] = (Button) this.findViewById(R.id.cButton02);
		province[2] = (Button) this.findViewById(R.id.cButton03);
		province[3] = (Button) this.findViewById(R.id.cButton04);
		province[4] = (Button) this.findViewById(R.id.cButton05);
		province[5] = (Button) this.findViewById(R.id.cButton06);
		province[6] = (Button) this.findViewById(R.id.cButton07);
		province[7] = (Button) this.findViewById(R.id.cButton08);
		province[8] = (Button) this.findViewById(R.id.cButton09);
		province[9] = (Button) this.findViewById(R.id.cButton10);
		province[10] = (Button) this.findViewById(R.id.cButton11);
		province[11] = (Button) this.findViewById(R.id.cButton12);
		province[12] = (Button) this.findViewById(R.id.cButton13);
		province[13] = (Button) this.findViewById(R.id.cButton14);
		province[14] = (Button) this.findViewById(R.id.cButton15);
		province[15] = (Button) this.findViewById(R.id.cButton16);
		province[16] = (Button) this.findViewById(R.id.cButton17);
		province[17] = (Button) this.findViewById(R.id.cButton18);
		province[18] = (Button) this.findViewById(R.id.cButton19);
		province[19] = (Button) this.findViewById(R.id.cButton20);
		province[20] = (Button) this.findViewById(R.id.cButton21);
		province[21] = (Button) this.findViewById(R.id.cButton22);
		province[22] = (Button) this.findViewById(R.id.cButton23);
		province[23] = (Button) this.findViewById(R.id.cButton24);
		province[24] = (Button) this.findViewById(R.id.cButton25);
		province[25] = (Button) this.findViewById(R.id.cButton26);
		province[26] = (Button) this.findViewById(R.id.cButton27);
		province[27] = (Button) this.findViewById(R.id.cButton28);
		province[28] = (Button) this.findViewById(R.id.cButton29);
		province[29] = (Button) this.findViewById(R.id.cButton30);
		province[30] = (Button) this.findViewById(R.id.cButton31);
		province[31] = (Button) this.findViewById(R.id.cButton32);
		province[32] = (Button) this.findViewById(R.id.cButton33);
		province[33] = (Button) this.findViewById(R.id.cButton34);
		province[34] = (Button) this.findViewById(R.id.cButton35);
		province[35] = (Button) this.findViewById(R.id.cButton36);
		province[36] = (Button) this.findViewById(R.id.cButton37);
		province[37] = (Button) this.findViewById(R.id.cButton38);
		province[38] = (Button) this.findViewById(R.id.cButton39);
		province[39] = (Button) this.findViewById(R.id.cButton40);
		province[40] = (Button) this.findViewById(R.id.cButton41);
		province[41] = (Button) this.findViewById(R.id.cButton42);
		province[42] = (Button) this.findViewById(R.id.cButton43);
		province[43] = (Button) this.findViewById(R.id.cButton44);
		province[44] = (Button) this.findViewById(R.id.cButton45);
		province[45] = (Button) this.findViewById(R.id.cButton46);
		province[46] = (Button) this.findViewById(R.id.cButton47);
		province[47] = (Button) this.findViewById(R.id.cButton48);
		
		// Tags 1..48 are the values onClick switches on. Every slot starts hidden, and drawButton
		// reveals only the slots it fills.
		for(int i=0;i<province.length;i++){
			province[i].setTag(i+1);
			province[i].setOnClickListener(this);
			province[i].setVisibility(View.INVISIBLE);
		}
		final ImageButton up = (ImageButton) this.findViewById(R.id.imageup);
		// Up starts disabled because the screen opens on page 1.
		up.setEnabled(false);
		final ImageButton down  = (ImageButton) this.findViewById(R.id.imagedown);
		// Down is enabled only below, when there is more than one page.
		down.setEnabled(false);
		// A multi-page list starts with the full first block, entries 0..47. With the 40 shipped
		// entries the else branch runs instead, drawing entries 0..39 into slots 0..39 and leaving
		// slots 40..47 hidden.
		if(maxPage>1){
			down.setEnabled(true);
			drawButton(0,47);
		}
		else{
			drawButton(0,cityname.size()-1);
		}
		down.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// page stops at maxPage, and reaching page 2 or later enables up.
				if(page<maxPage){
					page++;
					if(page>1){
						up.setEnabled(true);
					}				
				}
				// Pages before the last are full 48-entry blocks: page 2 draws entries 48..95 and
				// page 3 draws 96..143. The last page draws from (page-1)*48 to the final entry,
				// so with 100 entries page 3 draws 96..99.
				if(page<maxPage){
					switch(page){
					case 2:
						drawButton(48,95);break;
					case 3:
						drawButton(96,143);break;
					}
				}
				else if(page == maxPage){
					drawButton((page-1)*48,cityname.size()-1);
				}
			}
		});
		up.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// page never drops below 1; up is disabled again on returning to page 1.
				if(page>1){
					page--;
					if(page==1){
						up.setEnabled(false);
					}
				}
				// Returning to page 1 or 2 redraws that page's full block; page 2, for example,
				// shows entries 48..95 in slots 0..47.
				if(page>0){
					switch(page){
					case 1:
						drawButton(0,47);break;
					case 2:
						drawButton(48,95);break;
					}
				}
			}
		});
		super.onCreate(savedInstanceState);
	}
	/**
	 * Fills slots begin%48 through last%48 with consecutive cityname entries starting at index
	 * begin, then hides the slots after last%48 so text from a fuller page does not linger. Slot
	 * and entry only line up when begin is a multiple of 48 and last lies in the same block. For
	 * example, drawButton(96,99) puts entries 96..99 in slots 0..3 and hides slots 4..47.
	 */
	private void drawButton(int begin,int last){
		int indexName = begin;
		for(int i=begin%48;i<=last%48;i++){
			String name = cityname.elementAt(indexName);
			province[i].setText(name);
			province[i].setVisibility(View.VISIBLE);
			indexName ++;
		}
		// When last lands on slot 47 the page is full and nothing needs hiding. Otherwise
		// (last+1)%48 is the first empty slot, and every slot from there to 47 is hidden.
		if(last%48!=47){
			for(int i=(last+1)%48;i<48;i++){
				province[i].setVisibility(View.INVISIBLE);
			}
		}
	}
	/**
	 * Handles taps on the grid buttons. The tag i+1 selects slot i, and that slot's current text,
	 * set by drawButton for the page on screen, is sent to broadcast2 under "huoItem". Invisible
	 * slots receive no clicks, so only filled slots can trigger this.
	 */
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The tag is unboxed from the Integer set in onCreate, so this listener only works for
		// views that carry such a tag.
		switch ((Integer) v.getTag()) {

		// Every case repeats the same steps with index tag-1; tag 5, for example, sends the text
		// of province[4]. A fresh Intent and Bundle are made on each tap, so no extras carry over
		// from an earlier selection.
		case 1:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[0].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 2:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[1].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 3:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[2].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 4:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[3].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 5:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[4].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 6:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[5].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 7:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[6].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 8:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[7].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 9:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[8].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 10:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[9].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 11:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[10].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 12:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[11].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 13:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[12].getText().toString());
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 14:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[13].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 15:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[14].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 16:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[15].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 17:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[16].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 18:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[17].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 19:
			intent.setClass(selectHuo2.this, broadcast2.class);			
			bundle.putString("huoItem", province[18].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 20:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[19].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 21:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[20].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 22:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[21].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 23:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[22].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 24:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[23].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 25:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[24].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 26:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[25].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 27:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[26].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 28:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[27].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 29:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[28].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 30:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[29].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 31:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[30].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 32:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[31].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 33:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[32].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 34:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[33].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 35:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[34].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 36:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[35].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 37:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[36].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 38:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[37].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 39:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[38].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 40:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[39].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 41:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[40].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 42:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[41].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 43:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[42].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 44:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[43].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 45:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[44].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 46:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[45].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		case 47:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[46].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		// Tag 48 is the last slot. A tag outside 1..48 matches no case, and no activity is
		// started.
		case 48:
			intent.setClass(selectHuo2.this, broadcast2.class);
			bundle.putString("huoItem", province[47].getText().toString());
			intent.putExtras( bundle);
			startActivity(intent);
			break;
		
		}
	}
	
}
