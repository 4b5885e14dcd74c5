/*
 * Maps a code character to a rank from 0 to 15. The range '(' through '7' and the range 'P'
 * through '_' both count up from 0, and any other value is returned unchanged.
 */
package wL.hY.jni;

public class HYCface {
	public static short GetNetRankJNI(short NetRank0){
		 short NetRank = NetRank0;
		 
		 // For example, '*' and 'R' are each third in their range and both give 2, while 'A' lies
		 // outside both ranges and stays 65.
		 switch (NetRank0) {
		    case '(':
		    case 'P':
		     NetRank = 0;
		     break;
		    case ')':
		    case 'Q':
		     NetRank = 1;
		     break;
		    case '*':
		    case 'R':
		     NetRank = 2;
		     break;
		    case '+':
		    case 'S':
		     NetRank = 3;
		     break;
		    case ',':
		    case 'T':
		     NetRank = 4;
		     break;
		    case '-':
		    case 'U':
		     NetRank = 5;
		     break;
		    case '.':
		    case 'V':
		     NetRank = 6;
		     break;
		    case '/':
		    case 'W':
		     NetRank = 7;
		     break;
		    case '0':
		    case 'X':
		     NetRank = 8;
		     break;
		    case '1':
		    case 'Y':
		     NetRank = 9;
		     break;
		    case '2':
		    case 'Z':
		     NetRank = 10;
		     break;
		    case '3':
		    case '[':
		     NetRank = 11;
		     break;
		    case '4':
		    case '\\':
		     NetRank = 12;
		     break;
		    case '5':
		    case ']':
		     NetRank = 13;
		     break;
		    case '6':
		    case '^':
		     NetRank = 14;
		     break;
		    case '7':
		    case '_':
		     NetRank = 15;
		     break;
		   }
		  return NetRank;

	}
}
