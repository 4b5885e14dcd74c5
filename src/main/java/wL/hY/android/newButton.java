/*
 * A Button that carries an integer tag i, which is -1 until setnewButton assigns it.
 */
package wL.hY.android;

import android.content.Context;
import android.widget.Button;

public class newButton extends Button {

	public int i=-1;
	public newButton(Context context) {
		super(context);
		
	}
	public void setnewButton(int t){
		i=t;
	}
}
