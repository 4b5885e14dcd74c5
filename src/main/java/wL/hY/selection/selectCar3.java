/*
 * Shows a fixed list of names on a grid of 48 buttons, pages through it with up and down arrows,
 * and passes the tapped name to SearchActivity. onCreate splits a dot-separated string into
 * cityname, wires the 48 slot buttons with tags 1 to 48, works out maxPage and draws the first
 * page. The arrow listeners change page and call drawButton, which fills slots from the list and
 * hides the rest. onClick uses the tapped button's tag to read that slot's current label, puts it
 * in a Bundle under "carItem", starts SearchActivity and finishes this activity. province,
 * cityname, page and maxPage are shared by onCreate, the arrow listeners and drawButton.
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
import wL.hY.android.SearchActivity;
import wL.hY.consts.ClientTools;
import wL.hY.xuzhou.R;

/**
 * Acts as the single click listener for all 48 slot buttons, while the exit and arrow buttons get
 * their own anonymous listeners.
 */
public class selectCar3 extends Activity implements OnClickListener
{
	/**
	 * The same 48 buttons are reused on every page, so on page p slot i shows list item
	 * (p-1)*48+i.
	 */
	Button province[]=new Button[48];
	/**
	 * Holds the names parsed from provinces, in order; an index here is an item's absolute
	 * position across all pages.
	 */
	Vector<String> cityname=new Vector<String>();
	/**
	 * Each name sits between two dots. The string must start and end with a dot: without the
	 * leading dot the first name is skipped, and without the trailing dot the last name is lost
	 * when the final lookup throws. This string yields 29 names.
	 */
	String provinces=new String(".车.货车.大货车.小货车.高栏车.双桥车.单桥车.集装箱车.保温车.冷藏保温车.封闭车.厢式车.平板车.罐车.普通车.斯太尔.拖挂车.挂.半挂车.自卸车.带棉被车.前四后八.后八轮.二拖三.二拖四.5轮.9轮.回程车.配货车.");
	/**
	 * The current page, counted from 1; only the arrow listeners change it.
	 */
	int page=1;
	/**
	 * Set in onCreate from the list size and read by the down listener to cap paging.
	 */
	int maxPage=1;
	int buttonNum=0;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		ClientTools.ChangeScreenType(this);
		setContentView(R.layout.province);
		GoodInfoAPP.addFabu(this);
		// Starts at the leading dot. Each pass takes the text from just after index up to the next
		// dot, then moves index onto that dot. Two adjacent dots would add an empty name.
		int index=provinces.indexOf(".");
		// split the dot-separated list; the last lookup fails and ends the loop
		while(index!=-1)
		{
			try 
			{
				cityname.add(provinces.substring(index+1, provinces.indexOf(".", index+1)));
				index=provinces.indexOf(".", index+1);
			} 
			catch (Exception e)
			{
				// An exception from substring ends parsing; the names already added stay in
				// cityname.
				break;
			}
		}
		// Integer division plus one: 29 names give 29/48+1 = 1 page, and 100 names give 100/48+1 =
		// 3 pages.
		maxPage=cityname.size()/48+1;
		// The exit button closes the chooser without starting a search, so no name is passed on.
		Button exitProvince=(Button)this.findViewById(R.id.exitprovincce);
		exitProvince.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View arg0) 
			{
				selectCar3.this.finish();
			}
		});
		// Slot order follows the layout ids cButton01 to cButton48: array index i is id number
		// i+1. onClick relies on this mapping.
		province[0]=(Button)this.findViewById(R.id.cButton01);
		province[1]=(Button)this.findViewById(R.id.cButton02);
		province[2]=(Button)this.findViewById(R.id.cButton03);
		province[3]=(Button)this.findViewById(R.id.cButton04);
		province[4]=(Button)this.findViewById(R.id.cButton05);
		province[5]=(Button)this.findViewById(R.id.cButton06);
		province[6]=(Button)this.findViewById(R.id.cButton07);
		province[7]=(Button)this.findViewById(R.id.cButton08);
		province[8]=(Button)this.findViewById(R.id.cButton09);
		province[9]=(Button)this.findViewById(R.id.cButton10);
		province[10]=(Button)this.findViewById(R.id.cButton11);
		province[11]=(Button)this.findViewById(R.id.cButton12);
		province[12]=(Button)this.findViewById(R.id.cButton13);
		province[13]=(Button)this.findViewById(R.id.cButton14);
		province[14]=(Button)this.findViewById(R.id.cButton15);
		province[15]=(Button)this.findViewById(R.id.cButton16);
		province[16]=(Button)this.findViewById(R.id.cButton17);
		province[17]=(Button)this.findViewById(R.id.cButton18);
		province[18]=(Button)this.findViewById(R.id.cButton19);
		province[19]=(Button)this.findViewById(R.id.cButton20);
		province[20]=(Button)this.findViewById(R.id.cButton21);
		province[21]=(Button)this.findViewById(R.id.cButton22);
		province[22]=(Button)this.findViewById(R.id.cButton23);
		province[23]=(Button)this.findViewById(R.id.cButton24);
		province[24]=(Button)this.findViewById(R.id.cButton25);
		province[25]=(Button)this.findViewById(R.id.cButton26);
		province[26]=(Button)this.findViewById(R.id.cButton27);
		province[27]=(Button)this.findViewById(R.id.cButton28);
		province[28]=(Button)this.findViewById(R.id.cButton29);
		province[29]=(Button)this.findViewById(R.id.cButton30);
		province[30]=(Button)this.findViewById(R.id.cButton31);
		province[31]=(Button)this.findViewById(R.id.cButton32);
		province[32]=(Button)this.findViewById(R.id.cButton33);
		province[33]=(Button)this.findViewById(R.id.cButton34);
		province[34]=(Button)this.findViewById(R.id.cButton35);
		province[35]=(Button)this.findViewById(R.id.cButton36);
		province[36]=(Button)this.findViewById(R.id.cButton37);
		province[37]=(Button)this.findViewById(R.id.cButton38);
		province[38]=(Button)this.findViewById(R.id.cButton39);
		province[39]=(Button)this.findViewById(R.id.cButton40);
		province[40]=(Button)this.findViewById(R.id.cButton41);
		province[41]=(Button)this.findViewById(R.id.cButton42);
		province[42]=(Button)this.findViewById(R.id.cButton43);
		province[43]=(Button)this.findViewById(R.id.cButton44);
		province[44]=(Button)this.findViewById(R.id.cButton45);
		province[45]=(Button)this.findViewById(R.id.cButton46);
		province[46]=(Button)this.findViewById(R.id.cButton47);
		province[47]=(Button)this.findViewById(R.id.cButton48);
		// Both arrows start disabled. Down is enabled below only when there is more than one page,
		// and up only after moving forward.
		ImageButton up=(ImageButton)this.findViewById(R.id.imageup);
		up.setEnabled(false);
		ImageButton down=(ImageButton)this.findViewById(R.id.imagedown);
		down.setEnabled(false);
		// Tag i+1 is the slot number, counted from 1, that onClick switches on. Every slot starts
		// hidden, so slots past the end of the list stay hidden unless drawButton shows them.
		for(int i=0;i<48;i++)
		{
			province[i].setOnClickListener(this);
			province[i].setTag(i+1);
			province[i].setVisibility(Button.INVISIBLE);
		}
		// With several pages, the first draw fills all 48 slots. Otherwise it fills slots 0 to
		// size-1: 29 names fill items 0..28 and hide slots 29..47. With an empty list, end is -1
		// and every slot stays hidden.
		if(maxPage>1)
		{
			down.setEnabled(true);
			drawButton(0, 47);
		}
		else
		{
			int end=cityname.size()-1;
			drawButton(0, end);
		}
		// Moves forward one page, never past maxPage, and enables up once the page is beyond 1.
		// Middle pages draw fixed 48-item ranges, for pages 2 and 3 only. The last page draws from
		// (page-1)*48 to the final item: with 100 names, page 2 draws 48..95 and page 3 draws
		// 96..99.
		down.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View arg0) 
			{
				if(page<maxPage)
				{
					page++;
					if(page>1)
					{
						up.setEnabled(true);
					}
				}
				// Tested after the increment, so reaching the last page falls through to the
				// partial-range branch below.
				if(page<maxPage)
				{
					switch(page)
					{
					case 2:drawButton(48, 95);
					break;
					case 3:drawButton(96, 143);
					break;
					}
				}
				else if(page==maxPage)
				{
					// (page-1)*48 is a multiple of 48, so drawButton begins filling at slot 0.
					drawButton((page-1)*48, cityname.size()-1);
				}
			}
		});
		// Steps back one page, and up disables itself on reaching page 1. Only the last page can
		// be partial, so pages 1 and 2 are full when reached by going back, and fixed 48-item
		// ranges are drawn.
		up.setOnClickListener(new OnClickListener() 
		{
			
			@Override
			public void onClick(View arg0) 
			{
				if(page>1)
				{
					page--;
					if(page==1)
					{
						up.setEnabled(false);
					}
				}
				if(page>0)
				{
					switch(page)
					{
					case 1:drawButton(0, 47);
					break;
					case 2:drawButton(48, 95);
					break;
					}
				}
			}
		});
		super.onCreate(savedInstanceState);
	}
	/**
	 * Fills slots begin%48 through last%48 with cityname items begin..last, then hides the slots
	 * after last%48. Callers pass begin as a multiple of 48, last in the same block of 48, and
	 * last below cityname.size(); a larger last makes elementAt throw
	 * ArrayIndexOutOfBoundsException. Example: drawButton(48, 59) shows items 48..59 in slots
	 * 0..11 and hides slots 12..47.
	 */
	private void drawButton(int begin,int last)
	{
		int indexName=begin;
		String name=null;
		// The modulo turns absolute item numbers into slot positions, while indexName walks
		// cityname from begin in step with the slots.
		for(int i=begin%48;i<=last%48;i++)
		{
			name=cityname.elementAt(indexName);
			province[i].setText(name);
			province[i].setVisibility(Button.VISIBLE);
			indexName++;
		}
		// A full block ends at slot 47, so there is nothing to hide. For last = -1 (an empty
		// list), -1%48 is -1 in Java: the fill loop runs zero times and hiding starts at slot 0.
		if(last%48!=47)
		{
			for(int i=(last+1)%48;i<48;i++)
			{
				province[i].setVisibility(Button.INVISIBLE);
			}
		}
		
	}
	/**
	 * The name sent comes from the slot's current text, not from a fixed list entry, so the same
	 * button passes different names on different pages. Hidden slots are INVISIBLE and receive no
	 * taps, so only slots filled by drawButton reach here.
	 */
	@Override
	public void onClick(View v)
	{
		// The tag is the Integer set in onCreate, from 1 to 48; case n reads province[n-1].
		int itemCount=(Integer)v.getTag();
		switch(itemCount)
		{
		// Slot 1 sends its label under the key carItem in the intent extras, the key every case
		// uses.
		case 1:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[0].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				// finish() removes the chooser after the search starts, so Back from
				// SearchActivity does not return to this screen.
				this.finish();
			}
			break;
		// Cases 2 to 48 repeat the same steps and differ only in the slot index they read, always
		// one less than the case value.
		case 2:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[1].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 3:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[2].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 4:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[3].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 5:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[4].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 6:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[5].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 7:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[6].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 8:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[7].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 9:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[8].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 10:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[9].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 11:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[10].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 12:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[11].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 13:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[12].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 14:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[13].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 15:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[14].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 16:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[15].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 17:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[16].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 18:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[17].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		// The slot label is read at tap time, so after paging this sends the name now shown in
		// slot 19.
		case 19:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[18].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 20:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[19].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 21:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[20].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 22:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[21].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 23:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[22].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 24:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[23].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 25:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[24].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 26:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[25].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 27:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[26].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 28:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[27].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 29:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[28].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 30:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[29].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 31:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[30].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 32:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[31].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 33:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[32].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 34:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[33].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 35:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[34].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 36:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[35].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 37:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[36].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 38:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[37].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 39:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[38].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 40:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[39].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
				break;
		case 41:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[40].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 42:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[41].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 43:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[42].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 44:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[43].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 45:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[44].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 46:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[45].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 47:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[46].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			break;
		case 48:
			{
				Intent intent=new Intent();
				intent.setClass(selectCar3.this, SearchActivity.class);
				Bundle b=new Bundle();
				b.putString("carItem", province[47].getText().toString());
				intent.putExtras(b);
				startActivity(intent);
				this.finish();
			}
			// Slot 48 reads province[47], the highest index of the 48-element array. A tag outside
			// 1..48 matches no case, and nothing happens.
			break;
		}
	}
}
