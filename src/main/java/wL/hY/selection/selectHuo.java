/*
 * Shows a list of goods names on a grid of 48 buttons and hands the tapped name back through
 * selectInformation before closing. onCreate splits the dot-separated provinces string into
 * cityname, binds the 48 grid buttons, tags each with its 1-based slot and draws the first page
 * through drawButton. The up and down image buttons move the shared page counter and redraw a
 * 48-item window of cityname onto the same buttons. A tap on a grid button reaches onClick, which
 * reads that button's current text and stores it. It then calls a broadcast method chosen by
 * selectInformation.getHuoType() and finishes the activity.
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
 * The activity is the listener for all 48 grid buttons, while paging and exit use their own
 * anonymous listeners.
 */
public class selectHuo extends Activity implements OnClickListener{
	/**
	 * Fixed pool of grid buttons reused for every page, so 48 is the page size in every index
	 * calculation below; slot i on page p shows item 48*(p-1)+i.
	 */
	Button [] huoName = new Button[48];
	/**
	 * Items parsed from provinces, kept in string order; drawButton reads it by index, so every
	 * index passed there must be below its size.
	 */
	Vector<String> cityname = new Vector<String>();

	/**
	 * Each item must be followed by a dot, because parsing starts after the first dot and cuts
	 * items out between dots. Text before the first dot is therefore not collected, and the
	 * current string yields 40 items, which fit on one page.
	 */
	String provinces = "货.重货.轻货.零担.泡货.回货.整车.普货.设备.煤炭.矿产.钢材.汽车.铁粉.轮胎.饲料.建材.木材.粮食.食品.饮料.蔬菜.蔬菜自带棉被.水果.烟花.电器.化肥.化工产品.轻工产品.医药.农药.石油及制品.畜产品.渔产品.农产品.危险品.板房.大蒜.蒜薹.元葱.土豆.";

	/**
	 * 1-based current page, changed only by the up and down listeners; their switch statements use
	 * it to pick the window to draw.
	 */
	int page=1;
	int maxPage=1;  //default 1 page


	int buttonNum=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ClientTools.ChangeScreenType(this);
		this.setContentView(R.layout.province);
		GoodInfoAPP.addFabu(this);

		// Position of the first dot; each pass takes the text from just after index up to the next
		// dot, so for "货.重货." index is 1 and the first item added is substring(2, 4), 重货.
		int index=provinces.indexOf(".");

		// split the dot-separated list; the trailing dot ends the loop via the exception
		while(index!=-1)
		{
			try{
				// Two adjacent dots would add an empty string as an item.
				cityname.add(provinces.substring(index+1, provinces.indexOf(".", index+1)));
				// Moves to the dot that closed the item just added, so the next pass starts right
				// after it.
				index=provinces.indexOf(".", index+1);
			}catch(Exception e){
				// index never reaches -1 here: the pass that starts at the final dot throws before
				// index is updated, so any text after the final dot would be dropped.
				break;
			}
		}


		// Integer division plus one: 40 items give 40/48+1 = 1 page, 100 items give 2+1 = 3 pages,
		// and 48 items give 1+1 = 2.
		maxPage=cityname.size()/48+1;

		// Closing through this button never calls setHuoName, so no name is stored.
		Button exitProvince = (Button)findViewById(R.id.exitprovincce);
		exitProvince.setOnClickListener(new OnClickListener()
		{
			public void onClick(View arg0)
			{
				finish();
			}

		});
		// Slots are bound in layout order, so huoName[i] is cButton numbered i+1; the case numbers
		// in onClick depend on this mapping.
		huoName[0]=(Button)findViewById(R.id.cButton01);
		huoName[1]=(Button)findViewById(R.id.cButton02);
		huoName[2]=(Button)findViewById(R.id.cButton03);
		huoName[3]=(Button)findViewById(R.id.cButton04);
		huoName[4]=(Button)findViewById(R.id.cButton05);
		huoName[5]=(Button)findViewById(R.id.cButton06);
		huoName[6]=(Button)findViewById(R.id.cButton07);
		huoName[7]=(Button)findViewById(R.id.cButton08);
		huoName[8]=(Button)findViewById(R.id.cButton09);
		huoName[9]=(Button)findViewById(R.id.cButton10);
		huoName[10]=(Button)findViewById(R.id.cButton11);
		huoName[11]=(Button)findViewById(R.id.cButton12);
		huoName[12]=(Button)findViewById(R.id.cButton13);
		huoName[13]=(Button)findViewById(R.id.cButton14);
		huoName[14]=(Button)findViewById(R.id.cButton15);
		huoName[15]=(Button)findViewById(R.id.cButton16);
		huoName[16]=(Button)findViewById(R.id.cButton17);
		huoName[17]=(Button)findViewById(R.id.cButton18);
		huoName[18]=(Button)findViewById(R.id.cButton19);
		huoName[19]=(Button)findViewById(R.id.cButton20);
		huoName[20]=(Button)findViewById(R.id.cButton21);
		huoName[21]=(Button)findViewById(R.id.cButton22);
		huoName[22]=(Button)findViewById(R.id.cButton23);
		huoName[23]=(Button)findViewById(R.id.cButton24);
		huoName[24]=(Button)findViewById(R.id.cButton25);
		huoName[25]=(Button)findViewById(R.id.cButton26);
		huoName[26]=(Button)findViewById(R.id.cButton27);
		huoName[27]=(Button)findViewById(R.id.cButton28);
		huoName[28]=(Button)findViewById(R.id.cButton29);
		huoName[29]=(Button)findViewById(R.id.cButton30);
		huoName[30]=(Button)findViewById(R.id.cButton31);
		huoName[31]=(Button)findViewById(R.id.cButton32);
		huoName[32]=(Button)findViewById(R.id.cButton33);
		huoName[33]=(Button)findViewById(R.id.cButton34);
		huoName[34]=(Button)findViewById(R.id.cButton35);
		huoName[35]=(Button)findViewById(R.id.cButton36);
		huoName[36]=(Button)findViewById(R.id.cButton37);
		huoName[37]=(Button)findViewById(R.id.cButton38);
		huoName[38]=(Button)findViewById(R.id.cButton39);
		huoName[39]=(Button)findViewById(R.id.cButton40);
		huoName[40]=(Button)findViewById(R.id.cButton41);
		huoName[41]=(Button)findViewById(R.id.cButton42);
		huoName[42]=(Button)findViewById(R.id.cButton43);
		huoName[43]=(Button)findViewById(R.id.cButton44);
		huoName[44]=(Button)findViewById(R.id.cButton45);
		huoName[45]=(Button)findViewById(R.id.cButton46);
		huoName[46]=(Button)findViewById(R.id.cButton47);
		huoName[47]=(Button)findViewById(R.id.cButton48);

		for(int i=0;i<48;i++)
		{
			// The tag is the 1-based slot number as an Integer; onClick casts it back and switches
			// on it, so case n always reads huoName[n-1].
			huoName[i].setTag(i+1);
		}

		for(int i=0;i<48;i++)
		{
			huoName[i].setOnClickListener(this);
			// Every slot starts hidden; drawButton makes visible only the slots that receive an
			// item.
			huoName[i].setVisibility(View.INVISIBLE);
		}


		final ImageButton up = (ImageButton)findViewById(R.id.imageup);
		// Both paging buttons start disabled; down is enabled only when there is more than one
		// page, and up only after moving past page 1.
		up.setEnabled(false);
		final ImageButton down = (ImageButton)findViewById(R.id.imagedown);
		down.setEnabled(false);

		// With one page the whole list is drawn: 40 items give drawButton(0, 39), showing slots
		// 0..39 and hiding 40..47. With several pages the first full window 0..47 is drawn.
		if(maxPage>1)
		{
			down.setEnabled(true);
			drawButton(0, 47);
		}else{
			drawButton(0, cityname.size()-1);
		}


		// Down moves forward one page and redraws the grid; reaching any page past 1 also enables
		// up.
		down.setOnClickListener(new OnClickListener(){

			public void onClick(View arg0)
			{
				// page never goes past maxPage; at the last page a press leaves page unchanged and
				// falls through to the redraw of the last window below.
				if(page <maxPage)
				{

					page++;
					if(page >1)
					{
						up.setEnabled(true);
					}
				}
				if(page<maxPage)
				{
					// Fixed windows exist only for pages 2 and 3, used when that page is not the
					// last one.
					switch(page)
					{
					case 2:
						drawButton(48, 95);
						break;
					case 3:
						drawButton(96, 143);
						break;
					}
				}else if(page==maxPage){
					// With 100 items and maxPage 3, the first press draws drawButton(48, 95) and
					// the second reaches page 3, drawing drawButton(96, 99), which fills slots
					// 0..3 and hides 4..47.
					drawButton(48*(page-1), cityname.size()-1); //last page may hold fewer than 48 items
				}
			}

		});

		// Up moves back one page and redraws from fixed windows only, for pages 1 and 2.
		up.setOnClickListener(new OnClickListener(){

			public void onClick(View arg0) {
				// page stops at 1, and up is disabled as soon as page becomes 1, so it cannot be
				// pressed again until down moves forward.
				if(page> 1)
				{
					page--;
					if(page==1)
					{
						up.setEnabled(false);
					}
				}

				if(page >0)
				{
					// Pages 1 and 2 are the only pages up can land on when maxPage is 3 or less.
					switch(page)
					{
					case 1:
						drawButton(0, 47);
						break;
					case 2:
						drawButton(48, 95);
						break;
					}
				}
			}

		});
		super.onCreate(savedInstanceState);
	}
	/**
	 * Copies items begin..last of cityname into slots begin%48..last%48, then hides the slots
	 * after last. Both ends must fall in the same block of 48; for example drawButton(48, 95)
	 * fills slots 0..47 with items 48..95.
	 */
	private void drawButton(int begin,int last)
	{
		// Walks the list itself while i walks the slots, so the two stay offset by the page start.
		int indexName=begin;

		// The modulo turns list indices into slot numbers; for an empty list last is -1, and -1 %
		// 48 is -1 in Java, so the loop draws nothing.
		for(int i=begin%48;i<=last%48;i++){

			// elementAt throws once indexName reaches cityname.size(), so last must be at most
			// size-1.
			String name=cityname.elementAt(indexName);
			huoName[i].setText(name);
			huoName[i].setVisibility(View.VISIBLE);
			indexName++;
		}

		// A window ending at slot 47 fills the page and leaves nothing to hide. Otherwise the
		// slots after last%48 are hidden so items from an earlier, fuller page are not left on
		// screen: last = 99 hides slots 4..47, and last = -1 gives (last+1)%48 = 0, hiding every
		// slot.
		if((last%48)!=47)
		{
			for(int j=(last+1)%48;j<48;j++){
				huoName[j].setVisibility(View.INVISIBLE);
			}
		}
	}

	/**
	 * Handles taps on the 48 grid slots, identified by their tag. Each case copies the slot's
	 * current text, so the stored value is whatever drawButton last put there for the current
	 * page, not an index into cityname.
	 */
	@Override
	public void onClick(View v) {
		int tag;
		tag=(Integer)v.getTag();
		switch(tag)
		{
			// setHuoName runs before either broadcast call, so the new name is already stored when
			// that call runs. broadcast.setHuoItemname is called for "function1", setHuoItemname2
			// for "function2", and any other type only stores the name before finish.
			case 1:
				selectInformation.setHuoName(huoName[0].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				// finish() closes the picker right after a selection, so one tap ends the screen.
				finish();
				break;

			case 2:
				// Cases 2 to 48 repeat case 1 with slot n-1, so any change to the selection steps
				// has to be made in every case.
				selectInformation.setHuoName(huoName[1].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 3:
				selectInformation.setHuoName(huoName[2].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 4:
				selectInformation.setHuoName(huoName[3].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 5:
				selectInformation.setHuoName(huoName[4].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 6:
				selectInformation.setHuoName(huoName[5].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 7:
				selectInformation.setHuoName(huoName[6].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 8:
				selectInformation.setHuoName(huoName[7].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 9:
				selectInformation.setHuoName(huoName[8].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 10:
				selectInformation.setHuoName(huoName[9].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 11:
				selectInformation.setHuoName(huoName[10].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 12:
				selectInformation.setHuoName(huoName[11].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
				broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 13:
				selectInformation.setHuoName(huoName[12].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 14:
				selectInformation.setHuoName(huoName[13].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 15:
				selectInformation.setHuoName(huoName[14].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 16:
				selectInformation.setHuoName(huoName[15].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 17:
				selectInformation.setHuoName(huoName[16].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 18:
				selectInformation.setHuoName(huoName[17].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 19:
				selectInformation.setHuoName(huoName[18].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 20:
				selectInformation.setHuoName(huoName[19].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 21:
				selectInformation.setHuoName(huoName[20].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 22:
				selectInformation.setHuoName(huoName[21].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 23:
				selectInformation.setHuoName(huoName[22].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 24:
				selectInformation.setHuoName(huoName[23].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 25:
				selectInformation.setHuoName(huoName[24].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 26:
				selectInformation.setHuoName(huoName[25].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 27:
				selectInformation.setHuoName(huoName[26].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 28:
				selectInformation.setHuoName(huoName[27].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 29:
				selectInformation.setHuoName(huoName[28].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 30:
				selectInformation.setHuoName(huoName[29].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 31:
				selectInformation.setHuoName(huoName[30].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 32:
				selectInformation.setHuoName(huoName[31].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 33:
				selectInformation.setHuoName(huoName[32].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 34:
				selectInformation.setHuoName(huoName[33].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 35:
				selectInformation.setHuoName(huoName[34].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 36:
				selectInformation.setHuoName(huoName[35].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 37:
				selectInformation.setHuoName(huoName[36].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 38:
				selectInformation.setHuoName(huoName[37].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 39:
				selectInformation.setHuoName(huoName[38].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 40:
				selectInformation.setHuoName(huoName[39].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 41:
				selectInformation.setHuoName(huoName[40].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 42:
				selectInformation.setHuoName(huoName[41].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 43:
				selectInformation.setHuoName(huoName[42].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 44:
				selectInformation.setHuoName(huoName[43].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 45:
				selectInformation.setHuoName(huoName[44].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 46:
				selectInformation.setHuoName(huoName[45].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			case 47:
				selectInformation.setHuoName(huoName[46].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;

			// Slot 48 holds an item only when a page fills all 48 slots, which the current 40-item
			// list does not.
			case 48:
				selectInformation.setHuoName(huoName[47].getText().toString());
				if(selectInformation.getHuoType().equals("function1")) {
					broadcast.setHuoItemname();
				}
				else if(selectInformation.getHuoType().equals("function2")) {
					broadcast.setHuoItemname2();
				}
				finish();
				break;
		}
	}
}
