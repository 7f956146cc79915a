/*
 * Bridges game logic and Android through static state: sprite draw requests are queued in a
 * layer-ordered array, drawn onto a SurfaceHolder canvas once per frame, and input, sensor,
 * storage, sound and screen values are reported back as strings. WriteAct and LoadBackScr insert
 * entries into list, and WaitBlk walks the list, draws each entry, posts the canvas through
 * FreeCanvas, empties the list and busy-waits to pad the frame. GetCanvas must run before WaitBlk
 * each frame, since it locks the canvas and stamps the frame start that the wait measures from.
 * Sprite geometry comes from ACT.data, ten ints per sprite index, and bitmaps are reached through
 * ACT.local_arry into ACT.ArrysBitMap. Nearly all fields are static, so building a new instance
 * resets the list and scroll offsets for every caller.
 */
package com.brivotra.ndkfoocar;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class pack_fun {

	/**
	 * Must run after the constructor, because DRM_Init is given the context of bv, which the
	 * constructor sets.
	 */
	public void ALLACT(){
		ACT_2=new ACT();
		ACT_2.handle=this;
		ACT_2.ACT_Init();
		DRM_2=new DRM();
		DRM_2.DRM_Init(bv.getContext());
	}
	/**
	 * One queued draw request: sprite index, position, layer, scale and a rotation that WaitBlk
	 * treats as radians.
	 */
	public static class ACT_List{
		int bitmap;
		float x;float y;int lay;float scale;float rotates;
		/**
		 * WriteAct also calls this to shift existing entries, so the same objects are reused at
		 * new positions.
		 */
		public void setValues(int bitmaps,float x,float y,int n,float scale,float rotates){
		bitmap=bitmaps;
		this.x=x;this.y=y;lay=n;this.scale=scale;this.rotates=rotates;
		}
		public int getBitmap(){return bitmap;}
		public float getX(){return x;}
		public float getY(){return y;}
		public int getLay(){return lay;}
		public float getScale(){return scale;}
		public float getRotates(){return rotates;}
		
	}
	/**
	 * Only the first List_long slots are live; WaitBlk resets List_long to 0 after each frame.
	 */
	public static ACT_List list[] =new ACT_List[500];
	
	/**
	 * Set by GetCanvas to System.nanoTime() and used by WaitBlk as the frame start.
	 */
	public static double tempStamp;
	public static ACT ACT_2;
	public static DRM DRM_2;
	public static long length=0,sleeps=0;
	public static double end,wait;
	public static View bv;
	public static SurfaceHolder surfaceHolder;
	public static Canvas canva=null;
	public static int List_long=0;
	/**
	 * Layers below 3 are drawn by WaitBlk as full backgrounds, and layers 3 and up are drawn as
	 * sprites.
	 */
	public static int BackGroundLever00=0,BackGroundLever01=1,BackGroundLever02=2;
	public static int ActLever00=3,ActLever01=4,ActLever02=5;
	/**
	 * Direction codes passed as forwd to PullBackGround.
	 */
	public static int Pull_Left=0,Pull_Right=1,Pull_Up=2,Pull_Down=3;
	public static int slice_Left=2,slice_Right=1,slice_Up=3,slice_Down=1;
	public static int count=0,ternail=0,load_scr=0;
	/**
	 * Scroll offsets indexed by list position: Pull_Left and Pull_Right use Pullback[i] as x, and
	 * Pull_Up and Pull_Down use Pullback[i+1] as y.
	 */
	public static float[] Pullback =new float[10];
	public static int blkcount=0,runcount=0,backs=0;
	public int flag_firstdo=0;
	public long prepare=1;
	public pack_fun(View v,SurfaceHolder surfaceHolder){
		bv=v;
		this.surfaceHolder=surfaceHolder;
		// ternail counts constructions; PullBackGround records a start position only while it is
		// exactly 1.
		List_long=0;wait=0;count++;ternail++;
		// count toggles between 0 and 1.
		if(count>=2) count=0;
		load_scr=0;initPull();
		// screenwide and screenhight must already be set; for a 720x1280 screen rx is 1.5 and ry
		// is about 1.778.
		rx=(float)(screenwide/480.0);ry=(float)(screenhight/720.0);
		
	}
	public static void initPull(){
		for(int i=0;i<10;i++) Pullback[i]=0;
	}
	public static int screenwide,screenhight,flags=0,press_short=0;
	public static float rx,ry;
	public static MediaPlayer mMediaPlayer;

	public static SoundPool soundPool;
	public static Context activity ;
	/**
	 * flagkey holds one key code at a time (1 down, 2 up, 3 left, 4 right, 5 A, 6 B), so at most
	 * one of these press checks reports "1".
	 */
	public  static String pressA(){
		return (flagkey==5) ? "1" : "0" ;
	}
	public  static String pressB(){
		return (flagkey==6) ? "1" : "0" ;
	}
	public  static String pressDown(){
		return (flagkey==1) ? "1" : "0" ;
	}
	public  static String pressDownd(){
		return (pressdownd==1) ? "1" : "0" ;
	}
	public  static String writenum(){
		return "ok" ;
	}
	public  static String doubleclick(){
		return  (doubleclick==1) ? "1" : "0";
	}
	/**
	 * tag uses the same numbers as in SaveInt. Keys 2 to 4 default to 3, the rest to 0.
	 * Tag 0 also updates BallView.gamelever; other numbers return gamelever without reading.
	 */
	public  static String GetsInt(int tag){
		String n;
if(tag==0) {
	BallView.gamelever = NdkfoosActivity.sharedPreferences.getInt("Lever",
			0);
	n=String.valueOf(BallView.gamelever);
} else if(tag==1){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("Money",
			0));
} else if(tag==2){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("dilei",
			3));
} else if(tag==3){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("pao",
			3));
} else if(tag==4){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("dunpai",
			3));
} else if(tag==5){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("qiguan",
	0));
} else if(tag==6){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("shoubiao",
	0));
} else if(tag==7){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("self",
			0));
} else if(tag==8){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("ba",
			0));
} else if(tag==9){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("bb",
			0));
} else if(tag==10){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("bc",
			0));
} else if(tag==11){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("bd",
			0));
} else if(tag==12){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("be",
			0));
} else if(tag==13){
	n=String.valueOf(NdkfoosActivity.sharedPreferences.getInt("bf",
			0));
} else {
	n=String.valueOf(BallView.gamelever);
}

		return n;
	}
	public  static String pressUp(){
		return (flagkey==2) ? "1" : "0" ;
	}
	public  static String pressDwns(){
		return (pressdown==1) ? "1" : "0";
	}
	public  static String pressLeft(){
		return (flagkey==3) ? "1" : "0" ;
	}
	public  static String pressRight(){
		return (flagkey==4) ? "1" : "0" ;
	}
	public  static String pressback(){
		return (backkey==1) ? "1" : "0" ;
	}
	/**
	 * Reading a flag does not clear it; callers clear backkey, doubleclick and pressdown through
	 * these setters.
	 */
	public  static String setback(){
		backkey=0;
		return "0" ;
	}
	public  static String setbackDouble(){
		doubleclick=0;
		return "0" ;
	}
	public  static String setpressdown(){
		pressdown=0;
		return "0" ;
	}

	/**
	 * flagkey and flagstart start at -2; WaitBlk moves both to -1 once a direction key has been
	 * held across two frames.
	 */
	public static int flagkey=-2,flagstart=-2,rotal=0,pressdown=0;
	public static MotionEvent OnTouchevent=null,Ondouble=null,Ontrouch=null;
	/**
	 * Draws every queued entry in list order, so lower layers are painted first and later entries
	 * cover earlier ones.
	 */
	public  static String WaitBlk(){
		m =new Matrix();
		if(blkcount<10) blkcount++;
for(int i=0;i<List_long;i++) {
	try{
	// Turns on anti-aliasing and bitmap filtering for every draw on this canvas.
	canva.setDrawFilter(new PaintFlagsDrawFilter(0,  Paint.ANTI_ALIAS_FLAG
			| Paint.FILTER_BITMAP_FLAG));


	// Only entries on layer 3 or higher whose sprite index has a full ten-int record in ACT.data
	// take the sprite path; the rest are drawn as backgrounds.
	if (list[i].lay>=ActLever00 &&  ACT.data.length/10 >list[i].bitmap && canva != null) {

			canva.save();
		// For a nonzero scale, x and y are divided by the scale only while drawing and restored
		// from tempxy afterwards; x 300 with scale 1.5 is drawn at 200.
		if (list[i].getScale()!=0) {
			tempxy[i*2]=list[i].x;
			tempxy[i*2+1]=list[i].y;
			list[i].x=list[i].x/list[i].getScale();
			list[i].y=list[i].y/list[i].getScale();
		}else{
			if (list[i].getRotates() == 0) {
				// Scales by rx on both axes and shifts up so the bottom of an 854-unit-tall design
				// space meets the screen bottom; rx 1.5 and height 1280 give a shift of -1.
				m.setScale( rx,rx);
				m.postTranslate(0, -(854f * rx - screenhight));

			}
			if (list[i].getRotates() != 0) {
				canva.save();
				// Rotated sprites use half the 854 shift, offset by 16 design units, rotate about
				// the bitmap centre by the negated angle in degrees, draw the whole bitmap and
				// skip the rect-based draw below.
				m.setScale( rx,rx);
				m.postTranslate(0, -(427f * rx - screenhight/2));
				m.postTranslate(list[i].x*rx-16f*rx,  list[i].y*rx-16f*rx);
				m.preRotate(
						(float) (-Math.toDegrees(list[i].getRotates())),
						ACT.ArrysBitMap[
								ACT.local_arry[list[i].getBitmap()] ]
								.getWidth() / 2,
								ACT.ArrysBitMap[
										ACT.local_arry[list[i].getBitmap()] ]
										.getHeight() / 2);
				canva.drawBitmap(
						ACT.ArrysBitMap[
								ACT.local_arry[list[i].getBitmap()] ],
								m, null);
				canva.restore();continue;
			} else {

				canva.setMatrix(m);
			}
		}

	// Fields 0 to 3 of the sprite record are the source rectangle; with 0,0,64,64 and rx 1, range
	// becomes 10,10,56,56 and an entry at 100,50 gets dst 108,58,156,106.
	Rect range=new Rect(),dst=new Rect();
		int right=ACT.data[list[i]. getBitmap()*10+2];int bottom=ACT.data[list[i]. getBitmap()*10+3];
		range.left=ACT.data[list[i].getBitmap()*10]+10;range.top =ACT.data[list[i].getBitmap()*10+1]+10;
		range.right = right- (int) (8*rx);range.bottom = bottom- (int) (8*ry);
		dst.left=(int) list[i].x+8;dst.top=(int)list[i].y+8;
		dst.right=right+dst.left- (int) (8*rx)-ACT.data[list[i].getBitmap()*10]-8;dst.bottom=dst.top+bottom- (int) (8*ry)-ACT.data[list[i].getBitmap()*10+1]-8;

		canva.drawBitmap(
		ACT.ArrysBitMap[
				ACT.local_arry[list[i].getBitmap()] ],
				range, dst, null);

				canva.restore();
				if (list[i].getScale()!=0) {
					list[i].x=tempxy[i*2];
					list[i].y=tempxy[i*2+1];
				}
			

		  } else {// background layers
			// Backgrounds ignore the entry's x and y: the whole bitmap is scaled by rx and shifted
			// so its bottom meets the screen bottom.
			if (canva!=null) {
				canva.save();		
				m.setScale(
						rx,rx);
				m.postTranslate(0, -(

						ACT.ArrysBitMap[
								ACT.local_arry[list[i].getBitmap()] ].
								getHeight()*rx-screenhight));
				canva.drawBitmap(
		ACT.ArrysBitMap[
				ACT.local_arry[list[i].getBitmap()] ],
		 m, null);
				canva.restore();
		} }
	}catch(Exception b){
		// A failure on one entry is printed and the loop goes on to the next entry.
		b.printStackTrace();
	}}FreeCanvas();
		
	// Runs after FreeCanvas has posted the frame; blkcount wraps back to 0 on reaching 5.
	blkcount++;if(blkcount>=5) blkcount=0;
	// While onflints is not 4, flags counts frames and restores onflints to 4 on the second one.
	if(onflints!=4) flags++;
	if(flags>=2) {onflints=4;flags=0;}
	// The list is emptied each frame, so every sprite must be queued again before the next
	// WaitBlk.
	List_long=0;
	// A double click stays reported for two WaitBlk calls. ndouble counts them, and then
	// ndouble and doubleclick are cleared together.
	if(doubleclick!=0) ndouble++;
	if(ndouble>=2) {ndouble=0;doubleclick=0;}

	// Once set nonzero, upsingle counts up each frame and returns to 0 after passing 2.
	if(upsingle>0) upsingle++;
	if(upsingle>2) upsingle=0;

	// busy-wait until about 22 ms have passed since GetCanvas()
	end=System.nanoTime();wait=0.022*1000000000;
	
	while(wait-(end-tempStamp)>0) end=System.nanoTime();
	
	// Only while flagstart is still -2; runcount is not reset here, so the switch to -1 happens
	// the second time a direction key is seen.
	if(flagstart==-2 && flagkey>=1 && flagkey<5) {
		pack_fun.runcount++;
		if(pack_fun.runcount>1) {flagkey=-1;flagstart=-1;}
	}
	
	return "ok";
	}
	/**
	 * Computes 854 minus the screen height in design units, plus 68 when a network is connected;
	 * rx 1.5 and height 1280 give 0, or 68 when connected.
	 */
	public static String getdds(){
		int dds=0;
		if(isConnect(bv.getContext()))  {dds=68;}
		return  String.valueOf((int)(854-screenhight/rx+dds));
	}
	public static String Pause(){
		// Reports DrawThread.flag as text.
		return String.valueOf(DrawThread.flag);
	}
	public  static String LoadBackScr(int bitmap,float x,float y,int n,float scale,float rotates){
		WriteAct( bitmap, x, y, n,scale,rotates);
	return "ok";
	}
	/**
	 * Sprite positions arrive as centres and are stored as top-left corners; a record 0,0,64,32 at
	 * 100,50 is stored at 68,34.
	 */
	public  static String WriteAct(int bitmap,float x,float y,int n,float scale,float rotates){
		if ( n >= ActLever00 &&  bitmap < ACT.data.length/10) {
		x-=( ACT.data[bitmap*10+2]-ACT.data[ bitmap*10+0] )/2 ;
		y-=( ACT.data[bitmap*10+3]-ACT.data[ bitmap*10+1]) /2 ;
		}
	if (pack_fun.List_long==0) {
		pack_fun.list[0] = new pack_fun.ACT_List();
		pack_fun.list[0].setValues(bitmap, x, y, n,scale,rotates);
		pack_fun.List_long++;
	}
	else{
		// insert keeping the list ordered by layer
		pack_fun.list[pack_fun.List_long] = new pack_fun.ACT_List();
		// Searches back for the last entry with lay not above n, so equal layers keep call order;
		// inserting layer 4 into 0,3,5 shifts 5 up and gives 0,3,4,5.
		int temp=pack_fun.List_long-1;
		for (;temp>=0;) {
			if (pack_fun.list[temp].lay<=n) break;
			temp--;
		}
		if (temp<pack_fun.List_long-1) {
			int head=pack_fun.List_long-1;
			for (;head>temp;) {
				pack_fun.list[head+1].setValues(pack_fun.list[head].getBitmap(), pack_fun.list[head].getX(), pack_fun.list[head].getY()
						, pack_fun.list[head].getLay(),	pack_fun.list[head].getScale(),pack_fun.list[head].getRotates());
				head--;
			}
			pack_fun.list[head+1].setValues(bitmap, x, y, n,scale,rotates);
		}else{
			// No later entry has a higher layer, so the new entry is appended.
			pack_fun.list[pack_fun.List_long].setValues(bitmap, x, y, n,scale,rotates);
		}
		pack_fun.List_long++;
	}
		return "ok";
		}
	  /**
	   * Decodes as RGB_565, with no alpha channel and two bytes per pixel; the finally block
	   * closes the stream even if decoding throws, and close failures are logged with their stack
	   * trace.
	   */
	  public static Bitmap GetBitMap(int id) {
		  BitmapFactory.Options opt = new BitmapFactory.Options();
		  opt.inPreferredConfig = Bitmap.Config.RGB_565;
		  opt.inPurgeable = true;
		  opt.inInputShareable = true;
	        InputStream is = bv.getResources().openRawResource(id);
	        Bitmap bitmap = null;
	        try{
	        bitmap = BitmapFactory.decodeStream(is, null ,opt);}
	        finally {
	        	try {
	                   is.close();
	        			Log.i("log", "try");
	                } catch (IOException e) {
	                	Log.i("log", "Catch");
		    			Writer result = new StringWriter();
		    			PrintWriter printWriter = new PrintWriter(result);
		    			e.printStackTrace(printWriter);
		    			String stacktrace = result.toString();
	                	Log.i("log", "Catch"+stacktrace);
	                }
	            }
	        Log.i("androids", "  loading");
	        return bitmap;
	    }
	  /**
	   * Same decoding as GetBitMap, but a close failure is only printed.
	   */
	  public static Bitmap GetBitSCR(int id) {
		  Bitmap bitmap;
		  BitmapFactory.Options opt = new BitmapFactory.Options();
          opt.inPreferredConfig = Bitmap.Config.RGB_565;
          opt.inPurgeable = true;
          opt.inInputShareable = true;
	        InputStream is = bv.getResources().openRawResource(id);
	        bitmap = BitmapFactory.decodeStream(is, null,opt);  //创建并返回一个Bitmap对象
	        try { is.close(); } catch (IOException e) { e.printStackTrace(); }
	        return bitmap;
	    }
	  /**
	   * Stretches the decoded bitmap with filtering, 1.5 times wide and 1.68 times tall, so
	   * 100x100 becomes 150x168.
	   */
	  public static Bitmap GetBitBlk(int id) {
		  Bitmap bitmap;
		  BitmapFactory.Options opt = new BitmapFactory.Options();
          opt.inPreferredConfig = Bitmap.Config.RGB_565;
          opt.inPurgeable = true;
          opt.inInputShareable = true;

          InputStream is = bv.getResources().openRawResource(id);
	        bitmap = BitmapFactory.decodeStream(is, null,opt);
	        try { is.close(); } catch (IOException e) { e.printStackTrace(); }
	        Matrix matrix = new Matrix();   
	        matrix.postScale(1.5f,1.68f    ); //长和宽放大缩小的比例    
	        bitmap=Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	        return bitmap;
	    }
	  
	  /**
	   * Uses BitmapFactory's default options, unlike the RGB_565 loaders above.
	   */
	  public  Bitmap GetBitACT(int id) {
		    return BitmapFactory.decodeResource(bv.getResources(), id) ;
		}
	  /**
	   * Locks a canvas only when none is held, so repeated calls return the same canvas until
	   * FreeCanvas; changeflag copies pressdown at frame start.
	   */
	  static Canvas GetCanvas() {
	         tempStamp=System.nanoTime();
			 if(canva==null) canva = surfaceHolder.lockCanvas();
			 if (pressdown==1) changeflag=1; else changeflag=0;
	         return canva;
	    }
	    /**
	     * Posting and clearing canva lets the next GetCanvas lock a fresh canvas.
	     */
	    static void FreeCanvas() {
			if (canva!=null) {
				 surfaceHolder.unlockCanvasAndPost(canva);
		         canva = null;
			}
	    }
	    /**
	     * Uses fields 4 to 9 of both sprite records; it returns "0" when the gap along x or along
	     * y is larger than the two reaches added together, else "1".
	     */
	    public static String ISCollision(int bitmaps,float x,float y,int bitmapsd,float xd,float yd){
	    	int temp1x,temp1y,temp1lx,temp1dx,temp1ly,temp1dy;int temp2x,temp2y,temp2lx,temp2dx,temp2ly,temp2dy;
	    	temp1y=ACT.data[bitmaps*10+4];
	    	temp1x=ACT.data[bitmaps*10+5];
	    	temp1ly=ACT.data[bitmaps*10+6];
	    	temp1dy=ACT.data[bitmaps*10+7];
	    	temp1lx=ACT.data[bitmaps*10+8];
	    	temp1dx=ACT.data[bitmaps*10+9];
	    	
	    	temp2y=ACT.data[bitmapsd*10+4];
	    	temp2x=ACT.data[bitmapsd*10+5];
	    	temp2ly=ACT.data[bitmapsd*10+6];
	    	temp2dy=ACT.data[bitmapsd*10+7];
	    	temp2lx=ACT.data[bitmapsd*10+8];
	    	temp2dx=ACT.data[bitmapsd*10+9];
	    	// With sprite one on the left, its reach is lx+dx-x and sprite two's is x-lx; anchors
	    	// 10, lx 0 and dx 20 give a reach of 20, so a gap of 25 returns "0".
	    	if (x < xd) {
				return 
						(temp1lx+temp1dx-temp1x+(temp2x-temp2lx)<xd-x)?"0"	:(y>yd)? (
								(temp1y-temp1ly+(temp2ly+temp2dy-temp2y)<y-yd)?"0":"1"
								):(
								(temp1ly+temp1dy-temp1y+(temp2y-temp2ly)<yd-y)?"0":"1"
								);
			} else {
				return 
						(temp2lx+temp2dx-temp2x+temp1x-temp1lx<x-xd)?"0"	:(y>yd)? (
								(temp1y-temp1ly+(temp2ly+temp2dy-temp2y)<y-yd)?"0":"1"
								):(
								(temp1ly+temp1dy-temp1y+(temp2y-temp2ly)<yd-y)?"0":"1"
								);
			}
		}
	    /**
	     * Scrolls the first list entry that uses the given sprite by speed and queues extra copies
	     * so the image tiles; it must run after that sprite was queued this frame.
	     */
	    public static String PullBackGround(int background,int forwd,float speed){
	    	int i=0;
	    	for (;i<List_long;i++) {
				if (background==list[i].getBitmap() ) {
					break;
				}
			}
	    	// No entry found: for Pull_Down the offset at List_long+1 is cleared while it is
	    	// inside Pullback.
	    	if (i >= List_long) {
	    		if (forwd==Pull_Down&&i+1<Pullback.length) {
	    			Pullback[i+1]=0;
				}
			}else{
	    		// While ternail is 1, the first call also records the entry's position into
	    		// Pullback[0] and Pullback[1].
	    		if (ternail==1&&load_scr==0) {
	    			Pullback[load_scr] =list[i].getX();load_scr++;
	    			Pullback[load_scr] =list[i].getY();load_scr++;
	    		}
	    		
	    		// The offset falls by speed; while it is between minus the width and 500 minus the
	    		// width, a second copy is queued one width to the right, so width 480 at offset -4
	    		// puts it at 476.
	    		if (forwd==Pull_Left) {
	    			Pullback[i]-=speed;
	    			list[i].x=Pullback[i];
	    			if (Pullback[i]>-ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()]]
	    					.getWidth() 
	    			    &&Pullback[i]<=500-ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()] ].getWidth()) {
	    				LoadBackScr(list[i].getBitmap(), Pullback[i]+ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()] ].getWidth()
	    						, list[i].getY(), list[i].getLay(), list[i].getScale(), list[i].getRotates());
	    			}
	    			// Once fully off to the left, the offset wraps to 0 and a copy is queued at 0.
	    			if (Pullback[i]<-ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()]]
	    					.getWidth() ) {
	    				Pullback[i]=0;
	    				LoadBackScr(list[i].getBitmap(),0, list[i].getY(), list[i].getLay(), list[i].getScale(), list[i].getRotates());}
	    		}
	    		if (forwd==Pull_Right) {
	    			// A copy is queued one width to the left while the offset is inside 0 to 500,
	    			// and an offset reaching 500 is pulled back to 500 minus the width.
	    			if (Pullback[i]>0&&Pullback[i]<=500) {
	    				LoadBackScr(list[i].getBitmap(),Pullback[i]-ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()] ].getWidth()
	    						, list[i].getY(), list[i].getLay(), list[i].getScale(), list[i].getRotates());
	    			}
	    			if (Pullback[i]>=500) {
						Pullback[i]=500-ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()]]
								.getWidth() ;
					}
	    			Pullback[i]+=speed;
	    			list[i].x=Pullback[i];
	    		}
	    		// Like Pull_Left on the y axis: a copy is queued one height below, and the offset
	    		// wraps to 0 at minus the height.
	    		if (forwd==Pull_Up) {
					Pullback[i+1]-=speed;
					list[i].y=Pullback[i+1];
					if (Pullback[i+1]<0&&-Pullback[i+1]>=-screenhight+ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()]]
	    					.getHeight() *ry) {
	    				LoadBackScr(list[i].getBitmap(), list[i].getX(), Pullback[i+1]+ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()] ].getHeight()
	    						, list[i].getLay(), list[i].getScale(), list[i].getRotates());
	    			}
					if (Pullback[i+1]<=-ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()]]
	    					.getHeight() ) {
	    				Pullback[i+1]=0;
	    				LoadBackScr(list[i].getBitmap(),  list[i].getX(),0, list[i].getLay(), list[i].getScale(), list[i].getRotates());}
				}
	    		if (forwd==Pull_Down) {
	    			// Returns early when the entry has no bitmap, since the height is needed
	    			// below.
	    			if (ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()]]==null ) {
						return "ok";
					}
	    			Pullback[i+1]+=speed;
	    			list[i].y=Pullback[i+1];
	    			// While the offset is between 0 and the height, a copy is queued one height
	    			// above to fill the gap.
	    			if (Pullback[i+1]>=0&&Pullback[i+1]<=ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()]].getHeight()) {
	    				LoadBackScr(list[i].getBitmap(), list[i].getX(), Pullback[i+1]-ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()]].getHeight()
	    						, list[i].getLay(), list[i].getScale(), list[i].getRotates());
	    			}
					
					int t=ACT.ArrysBitMap[ ACT.local_arry[list[i].getBitmap()]]
	    					.getHeight();
	    			if (Pullback[i+1]>=t) {
	    				Pullback[i+1]=0;
	    				LoadBackScr(list[i].getBitmap(),  list[i].getX(),0, list[i].getLay(), list[i].getScale(), list[i].getRotates());}
	    			
	    			// Scrolled up past the height minus the scaled screen height, a copy is queued
	    			// against the screen bottom on the layer below.
	    			if (Pullback[i+1]<0&&-Pullback[i+1]>t-screenhight*ry) {
	    				LoadBackScr(list[i].getBitmap(), 0, screenhight-t, list[i].getLay()-1, list[i].getScale(), list[i].getRotates());
	    			}
				}
	    		}
			return "ok";
		}
	    /**
	     * Two floats per list position, used by WaitBlk to restore scaled entries.
	     */
	    public static float tempxy[]=new float[200];
	    /**
	     * Decodes as RGB_565 and returns the dx by dy region starting at x,y; createBitmap throws
	     * if that region leaves the bitmap.
	     */
	    public  static Bitmap GetAsmallBitmap(int id,int x,int y,int dx,int dy)
		{
	    	  BitmapFactory.Options opt = new BitmapFactory.Options();
	          opt.inPreferredConfig = Bitmap.Config.RGB_565;
	          opt.inPurgeable = true;
	          opt.inInputShareable = true;

		    InputStream is = bv.getResources().openRawResource(id);
		    	Bitmap bmp = BitmapFactory.decodeStream(is, null,opt);
		    	try { is.close(); } catch (IOException e) { e.printStackTrace(); }
		      return Bitmap.createBitmap(bmp,x,y,dx,dy);
		}
	    public static String testact(){
			return "ko";
		}

	    /**
	     * pressed is -1 when no press is held.
	     */
	    public static int pause=0,backkey=0,pressed=-1,onflints=4,upsingle=0,changeflag=0,doubleclick=0,ndouble=0,nvt=0,pressdownd=0;
	    
	    public static String long_presskey(){
				return (pressed==-1)?"0":"1" ;
	    }
	    public static String singup(){
			return (pressed==1)?"1":"0" ;
    }
	    /**
	     * Reports "1" once per press and then "0" until press_short is cleared back to 0.
	     */
	    public static String short_presskey(){
			if (press_short==0 && pressed!=-1) {
				press_short=1;
				return "1";
			}
			return "0" ;
	    }
	    public static int nnk=0;
	    public static String Getscreenwide(){
			return  String.valueOf(screenwide) ;
    }public static String Getford(){
		return  String.valueOf(onflints) ;
}
/**
 * Converts screen to design coordinates with the full 854 offset used for unrotated sprites; rx
 * 1.5, height 1200 and touch y 600 give 454. "n" means no event.
 */
public static String touchGetY(){
	return (Ontrouch!=null)?( String.valueOf((Ontrouch.getY()+(854*rx-screenhight))/rx) ) :("n");
}
public static String touchGetX(){
	return (Ontrouch!=null)?( String.valueOf(Ontrouch.getX()/rx) ) :("n");
}
public static String GetX(){
	return (OnTouchevent!=null)?( String.valueOf(OnTouchevent.getX()/rx) ) :("n");
}
public static String GetDoubleX(){
	return (Ondouble!=null)?( String.valueOf(Ondouble.getX()/rx) ) :("n");
}
/**
 * GetDoubleY and GetY use half of that offset, which matches the rotated sprite path.
 */
public static String GetDoubleY(){
	return (Ondouble!=null)?( String.valueOf((Ondouble.getY()+(854*rx-screenhight)/2)/rx) ) :("n");
}
public static String GetY(){
	return (OnTouchevent!=null)?( String.valueOf((OnTouchevent.getY()+(854*rx-screenhight)/2)/rx )) :("n");
}
/**
 * The sensor values are truncated toward zero.
 */
public static String Gravity_X(){
	return String.valueOf((int)BallView.xxx);
}
public static String Gravity_Y(){
	return String.valueOf((int)BallView.yyy);
}
public static String Gravity_Z(){
	return String.valueOf((int)BallView.zzz);
}
    /**
     * For positive maxs the result is from 0 to maxs-1, because Math.random() is below 1.
     */
    public static String Random(int maxs){
			return String.valueOf((int)(Math.random()*maxs));}
public static String pring(){
int n=0;
for(int i=0;i<10;i++) n++;
	return "aa";}		

/**
 * Returns the index of the first matching name, or ACT.filenum when none matches.
 */
public static int serachname(String name){
int i=0;
for(;i<ACT.filenum;i++){
	if(ACT.ACTNAME[i].equals(name)) break;
}
return i;
}
/**
 * Stops and releases any earlier player before making a new one; values above 1000 are raw
 * resource ids, others index DRM.soundname, and bgs 1 loops.
 */
public static String playSound(int myDRM,int bgs) {
	  activity = bv.getContext();
	    if (mMediaPlayer != null){
	        mMediaPlayer.stop();
	        mMediaPlayer.release();
	    }
	    
	    if (myDRM>1000) {
	    	mMediaPlayer = MediaPlayer.create(activity, myDRM);
		}else{
	    mMediaPlayer = MediaPlayer.create(activity, DRM.soundname[myDRM]);}
	    mMediaPlayer.setLooping(bgs==1);
	    mMediaPlayer.start();
	   
	return "0" ;
}

	/**
	 * Playback resumes by calling playSound again, which creates a new player.
	 */
	public static String StopSound() {
		
		mMediaPlayer.stop();
	return "0" ;
}
	public static String setVolume(float leftVolume,float rightVolume) {
		mMediaPlayer.setVolume(leftVolume,rightVolume);
		return "1";
	}

	/**
	 * streamID is a SoundPool stream id, not an index into DRM.soundname.
	 */
	public static String DRMsetVolume(int streamID,float leftVolume,float rightVolume) {
		DRM.soundPool.setVolume(streamID,leftVolume,rightVolume);
		return "1";
	}
	/**
	 * Ends the app's own process at once.
	 */
	public static String Exit(){
		android.os.Process.killProcess(android.os.Process.myPid()) ;
		return "0";
	}
	public static String isplaying() {
		return (mMediaPlayer.isPlaying()) ? "1":"0";
	}
	/**
	 * Ids above 1000 are mapped back to their index among the first 30 DRM.soundname entries, and
	 * 30 when none match; DRM.DRMflag then gives the loaded sample, played once at full volume.
	 */
	public static String playDRM(int myDRM) {
		if (myDRM>1000) {
			int i=0;
			for(;i<30;i++){
				if(myDRM==DRM.soundname[i]) 
					if(DRM.soundname[i]!=0) break;
			}
			myDRM=i;
		}
		DRM.soundPool.play(DRM.DRMflag[myDRM ] , 1.0f, 1.0f, 0, 0, 1);
		return "0" ;
	}
	/**
	 * Pauses the SoundPool stream rather than stopping it.
	 */
	public static void StopDRM(int streamID){
		DRM.soundPool.pause(streamID);
	}
	/**
	 * "0" when BallView.xxx is above 1, else "1".
	 */
	public static String phatachange() {
		return (BallView.xxx>1)? "0" : "1" ;
	}
	/**
	 * Starts an activity in another package by explicit component; "0" means it is not installed.
	 */
	public static String callapk() {
        Intent mIntent = new Intent();
        ComponentName comp = new ComponentName("com.brivotra.ndkfoofish", "com.brivotra.ndkfoofish.NdkfoosActivity");  
        mIntent.setComponent(comp);  
        mIntent.setAction(Intent.ACTION_VIEW);  
        try {
        bv.getContext().startActivity(mIntent);  
        } catch (ActivityNotFoundException e) {
        	return "0";
        }
		return "1";
	}
	/**
	 * Unknown tags write nothing but still commit, and commit writes synchronously on the calling
	 * thread.
	 */
	public static String SaveInt(int value,int tag) {
		if(tag==0){
			NdkfoosActivity.editor.putInt("Lever", value);
		}else if(tag==1){
			NdkfoosActivity.editor.putInt("Money", value);
		}else if(tag==2){
			NdkfoosActivity.editor.putInt("dilei", value);
		}else if(tag==3){
			NdkfoosActivity.editor.putInt("pao", value);
		}else if(tag==4){
			NdkfoosActivity.editor.putInt("dunpai", value);
		}else if(tag==5){
			NdkfoosActivity.editor.putInt("qiguan", value);
		}else if(tag==6){
			NdkfoosActivity.editor.putInt("shoubiao", value);
		}else if(tag==7){
			NdkfoosActivity.editor.putInt("self", value);
		}else if(tag==8){
			NdkfoosActivity.editor.putInt("ba", value);
		}else if(tag==9){
			NdkfoosActivity.editor.putInt("bb", value);
		}else if(tag==10){
			NdkfoosActivity.editor.putInt("bc", value);
		}else if(tag==11){
			NdkfoosActivity.editor.putInt("bd", value);
		}else if(tag==12){
			NdkfoosActivity.editor.putInt("be", value);
		}else if(tag==13){
			NdkfoosActivity.editor.putInt("bf", value);
		}
		NdkfoosActivity.editor.commit();
		return "o";
	}
	 public static String Getlength(){
			return  String.valueOf((int)length) ;
	     }

	/**
	 * Shared by WaitBlk's draws and replaced with a new Matrix at the start of each WaitBlk.
	 */
	public static Matrix m;


	/**
	 * Codes 0 and 1 open store pages through ACTION_VIEW, and any other code does nothing.
	 */
	public static String run(int code){
		if(code==0){
			Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.brivotra.BvZtw");  
			Intent it = new Intent(Intent.ACTION_VIEW, uri); 
			bv.getContext().startActivity(it);
		}else if(code==1){
			Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=exampledev");  
			Intent it = new Intent(Intent.ACTION_VIEW, uri); bv.getContext().startActivity(it);
		}
		return "done";
	}
	 /**
	  * Connected means either the mobile or the Wi-Fi network reports a connection; a missing
	  * network type counts as not connected.
	  */
	 public static boolean isConnect(Context context) { 
	      ConnectivityManager connectMgr = (ConnectivityManager) context 
	              .getSystemService(Context.CONNECTIVITY_SERVICE); 
	 
	      NetworkInfo mobNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); 
	      NetworkInfo wifiNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI); 
	      return (mobNetInfo != null && mobNetInfo.isConnected()) || (wifiNetInfo != null && wifiNetInfo.isConnected()); 
	 
	 }
}
