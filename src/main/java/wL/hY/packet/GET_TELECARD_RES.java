/*
 * Wraps a caller-supplied byte array as a reply record read at fixed offsets: a byte at 0, an int
 * at 1, a short at 5, a 30-byte string at 7, single bytes at 38 and 39, and a content block from
 * 40. A separate flag, kept outside Data, is set through setComeEcard and read through HasECard.
 */
package wL.hY.packet;

import wL.hY.android.TypeHelper;

public class GET_TELECARD_RES 
{
	
	public byte Data[];
	private boolean hasCome = false;
	

		public void setComeEcard(boolean hasComes)
			{
			 hasCome = hasComes;
			}

		public boolean HasECard()
		{
			return hasCome;
		}

		public byte getCode()
		{
			return TypeHelper.GetByte(Data, 0);
		}
		public void setCode(byte value)
		{
			TypeHelper.SetByte(Data, 0, value);
		}
		public int getID()
		{
			return TypeHelper.GetDWord(Data, 1);
		}
		public void setID(int value)
		{
			TypeHelper.SetDWord(Data, 1, value);
		}
		public short getHandle_Res()
		{
			return TypeHelper.GetShort(Data, 5);
		}
		public void setHandle_Res(short value)
		{
			TypeHelper.SetShort(Data, 5, value);
		}
		public String getMsh_RES()
		{
			return TypeHelper.GetString (Data, 7);
		}
		public void setMsh_RES(String value)
		{
			TypeHelper.SetString(Data, 7, 30, value);
			
		}
		public byte getCode111121111()
		{
			return Data[38];
		}
		public void setCode111121111(byte value)
		{
			Data[38] = value;
		}
		public byte getFormat()
		{
			return Data[39];
		}
		
		public void setFormat(byte value)
		{
			Data[39] = value;
		}
		public byte[] getContent() 
		{
		  int BASE = 40;
		  // The block is TypeHelper.TELCARD_LEN + 1 bytes long from offset 40; getContent returns
		  // a new copy, and setContent needs a value at least that long.
		  int LENGTH = TypeHelper.TELCARD_LEN + 1;
		  byte[] temp = new byte[LENGTH];
		  for (int i=0;i<LENGTH;i++)
		  temp[i]=Data[BASE+i];
		  return temp;
			}
		public void setContent(byte[] value)
			{
		       int BASE = 40;
		       int LENGTH = TypeHelper.TELCARD_LEN + 1;
		       for (int i=0;i<LENGTH;i++)
		       Data[BASE+i]=value[i];
			
			}
}
