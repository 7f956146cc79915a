/*
 * Keeps a static catalogue of the game's drawable sprite sheets and the frames cut from them, and
 * loads those sheets into a shared bitmap table. Each of 169 frame constants and six whole-image
 * constants indexes local_arry, whose value picks the ArrysBitMap slot that holds the frame's
 * sheet. ACT_Init fills those slots through the handle's GetBitMap. ACTNAME, kind_int and mapdata
 * are parallel per-file tables in one alphabetical order, with mapdata giving each file's frame
 * count. All tables are static, so every ACT instance shares them, and a second ACT_Init
 * overwrites the same slots.
 */
package com.brivotra.spec;

import android.graphics.Bitmap;

import com.brivotra.birdtakeoff.R;
import com.brivotra.ndkfoocar.pack_fun;

public class ACT
{
	/**
	 * Holds 300 slots, but ACT_Init writes only 0 to 21 and 27 to 32, so slots 22 to 26 and from
	 * 33 up stay null. Reading any slot that local_arry never yields gives null.
	 */
	public static Bitmap ArrysBitMap[] = new Bitmap[300];
	/**
	 * The pack_fun whose GetBitMap loads the sheets; ALLACT sets it before calling ACT_Init.
	 */
	public pack_fun handle;
	/**
	 * Equals the number of entries in kind_int, ACTNAME and mapdata (28), so adding a file means
	 * growing all three tables and this count together.
	 */
	public static final int filenum = 28;
	/**
	 * Drawable ids in the same order as ACTNAME, so kind_int[i] and ACTNAME[i] name the same file
	 * and mapdata[i] is its frame count. ACT_Init loads by drawable id in its own slot order, so
	 * an index here is not an ArrysBitMap slot: kind_int[1] is acts, but acts goes to slot 0.
	 */
	public static int kind_int[] =
	{
		R.drawable.aa,R.drawable.acts,R.drawable.actsa,R.drawable.actsb,R.drawable.bost,R.drawable.kttool,R.drawable.letter,R.drawable.numb,R.drawable.nums,
		R.drawable.pao,R.drawable.rotal,R.drawable.shopbg,R.drawable.shopkt,R.drawable.teshu,R.drawable.tools,R.drawable.za,
		R.drawable.zchoose,R.drawable.zimforms,R.drawable.zlogo,R.drawable.zzbiaoti,R.drawable.zzbird,R.drawable.zzcai,R.drawable.zzflay,R.drawable.zzi,
		R.drawable.zzkatong,R.drawable.zzrewd,R.drawable.zzshang,R.drawable.zzzzzact
	};
	/**
	 * Frame indices run without gaps from 0 to 168, grouped by sheet in ACTNAME order with the
	 * zero-frame files skipped. Each group starts at the running total of mapdata, e.g. acts 8 +
	 * actsa 8 + actsb 8 gives bost00_ACT = 24. They index local_arry, not ArrysBitMap.
	 */
	public static int acts00_ACT = 0;
	public static int acts01_ACT = 1;
	public static int acts02_ACT = 2;
	public static int acts03_ACT = 3;
	public static int acts04_ACT = 4;
	public static int acts05_ACT = 5;
	public static int acts06_ACT = 6;
	public static int acts07_ACT = 7;
	public static int actsa00_ACT = 8;
	public static int actsa01_ACT = 9;
	public static int actsa02_ACT = 10;
	public static int actsa03_ACT = 11;
	public static int actsa04_ACT = 12;
	public static int actsa05_ACT = 13;
	public static int actsa06_ACT = 14;
	public static int actsa07_ACT = 15;
	public static int actsb00_ACT = 16;
	public static int actsb01_ACT = 17;
	public static int actsb02_ACT = 18;
	public static int actsb03_ACT = 19;
	public static int actsb04_ACT = 20;
	public static int actsb05_ACT = 21;
	public static int actsb06_ACT = 22;
	public static int actsb07_ACT = 23;
	public static int bost00_ACT = 24;
	public static int bost01_ACT = 25;
	public static int bost02_ACT = 26;
	public static int bost03_ACT = 27;
	public static int bost04_ACT = 28;
	public static int kttool00_ACT = 29;
	public static int kttool01_ACT = 30;
	public static int kttool02_ACT = 31;
	public static int kttool03_ACT = 32;
	public static int kttool04_ACT = 33;
	public static int kttool05_ACT = 34;
	public static int kttool06_ACT = 35;
	public static int letter00_ACT = 36;
	public static int letter01_ACT = 37;
	/**
	 * numb starts at 38, which is 24 + bost's 5 + kttool's 7 + letter's 2. Its 20 frames use
	 * suffixes 00 to 13 counted in hex, ending at 57.
	 */
	public static int numb00_ACT = 38;
	public static int numb01_ACT = 39;
	public static int numb02_ACT = 40;
	public static int numb03_ACT = 41;
	public static int numb04_ACT = 42;
	public static int numb05_ACT = 43;
	public static int numb06_ACT = 44;
	public static int numb07_ACT = 45;
	public static int numb08_ACT = 46;
	public static int numb09_ACT = 47;
	public static int numb0A_ACT = 48;
	public static int numb0B_ACT = 49;
	public static int numb0C_ACT = 50;
	public static int numb0D_ACT = 51;
	public static int numb0E_ACT = 52;
	public static int numb0F_ACT = 53;
	public static int numb10_ACT = 54;
	public static int numb11_ACT = 55;
	public static int numb12_ACT = 56;
	public static int numb13_ACT = 57;
	/**
	 * nums follows numb directly at 58 and holds 10 frames, 58 to 67, all of which local_arry
	 * sends to slot 7.
	 */
	public static int nums00_ACT = 58;
	public static int nums01_ACT = 59;
	public static int nums02_ACT = 60;
	public static int nums03_ACT = 61;
	public static int nums04_ACT = 62;
	public static int nums05_ACT = 63;
	public static int nums06_ACT = 64;
	public static int nums07_ACT = 65;
	public static int nums08_ACT = 66;
	public static int nums09_ACT = 67;
	/**
	 * rotal's single frame takes 68. pao, a zero-frame file between nums and rotal, gets no _ACT
	 * index, so nums09 at 67 is followed directly by 68.
	 */
	public static int rotal00_ACT = 68;
	/**
	 * shopkt frames 69 to 83 use suffixes 00 to 0E, 15 in all as its mapdata row says, and all map
	 * to slot 9.
	 */
	public static int shopkt00_ACT = 69;
	public static int shopkt01_ACT = 70;
	public static int shopkt02_ACT = 71;
	public static int shopkt03_ACT = 72;
	public static int shopkt04_ACT = 73;
	public static int shopkt05_ACT = 74;
	public static int shopkt06_ACT = 75;
	public static int shopkt07_ACT = 76;
	public static int shopkt08_ACT = 77;
	public static int shopkt09_ACT = 78;
	public static int shopkt0A_ACT = 79;
	public static int shopkt0B_ACT = 80;
	public static int shopkt0C_ACT = 81;
	public static int shopkt0D_ACT = 82;
	public static int shopkt0E_ACT = 83;
	public static int teshu00_ACT = 84;
	public static int teshu01_ACT = 85;
	public static int teshu02_ACT = 86;
	public static int teshu03_ACT = 87;
	public static int tools00_ACT = 88;
	public static int tools01_ACT = 89;
	public static int tools02_ACT = 90;
	public static int tools03_ACT = 91;
	public static int tools04_ACT = 92;
	public static int tools05_ACT = 93;
	public static int tools06_ACT = 94;
	public static int tools07_ACT = 95;
	public static int tools08_ACT = 96;
	public static int tools09_ACT = 97;
	/**
	 * zchoose has one frame. za, between tools and zchoose, has none, so tools09 at 97 is followed
	 * directly by 98.
	 */
	public static int zchoose00_ACT = 98;
	public static int zimforms00_ACT = 99;
	public static int zimforms01_ACT = 100;
	public static int zimforms02_ACT = 101;
	public static int zimforms03_ACT = 102;
	public static int zzbiaoti00_ACT = 103;
	public static int zzbiaoti01_ACT = 104;
	public static int zzbiaoti02_ACT = 105;
	/**
	 * zzbird's eleven frames run from 106 to 116 with suffixes 00 to 0A.
	 */
	public static int zzbird00_ACT = 106;
	public static int zzbird01_ACT = 107;
	public static int zzbird02_ACT = 108;
	public static int zzbird03_ACT = 109;
	public static int zzbird04_ACT = 110;
	public static int zzbird05_ACT = 111;
	public static int zzbird06_ACT = 112;
	public static int zzbird07_ACT = 113;
	public static int zzbird08_ACT = 114;
	public static int zzbird09_ACT = 115;
	public static int zzbird0A_ACT = 116;
	public static int zzcai00_ACT = 117;
	public static int zzcai01_ACT = 118;
	public static int zzcai02_ACT = 119;
	public static int zzcai03_ACT = 120;
	public static int zzcai04_ACT = 121;
	public static int zzcai05_ACT = 122;
	public static int zzcai06_ACT = 123;
	public static int zzcai07_ACT = 124;
	public static int zzcai08_ACT = 125;
	public static int zzcai09_ACT = 126;
	public static int zzcai0A_ACT = 127;
	public static int zzcai0B_ACT = 128;
	public static int zzcai0C_ACT = 129;
	/**
	 * zzflay holds 16 frames, 130 to 145, the largest group after numb's 20.
	 */
	public static int zzflay00_ACT = 130;
	public static int zzflay01_ACT = 131;
	public static int zzflay02_ACT = 132;
	public static int zzflay03_ACT = 133;
	public static int zzflay04_ACT = 134;
	public static int zzflay05_ACT = 135;
	public static int zzflay06_ACT = 136;
	public static int zzflay07_ACT = 137;
	public static int zzflay08_ACT = 138;
	public static int zzflay09_ACT = 139;
	public static int zzflay0A_ACT = 140;
	public static int zzflay0B_ACT = 141;
	public static int zzflay0C_ACT = 142;
	public static int zzflay0D_ACT = 143;
	public static int zzflay0E_ACT = 144;
	public static int zzflay0F_ACT = 145;
	public static int zzkatong00_ACT = 146;
	public static int zzkatong01_ACT = 147;
	public static int zzkatong02_ACT = 148;
	public static int zzkatong03_ACT = 149;
	public static int zzkatong04_ACT = 150;
	public static int zzkatong05_ACT = 151;
	public static int zzkatong06_ACT = 152;
	public static int zzkatong07_ACT = 153;
	public static int zzkatong08_ACT = 154;
	public static int zzkatong09_ACT = 155;
	public static int zzkatong0A_ACT = 156;
	public static int zzkatong0B_ACT = 157;
	public static int zzrewd00_ACT = 158;
	public static int zzrewd01_ACT = 159;
	public static int zzshang00_ACT = 160;
	public static int zzshang01_ACT = 161;
	public static int zzshang02_ACT = 162;
	public static int zzshang03_ACT = 163;
	public static int zzshang04_ACT = 164;
	/**
	 * The last frame group: zzzzzact03_ACT = 168 is the highest frame index, and 165 + 4 frames =
	 * 169 equals the sum of every mapdata entry.
	 */
	public static int zzzzzact00_ACT = 165;
	public static int zzzzzact01_ACT = 166;
	public static int zzzzzact02_ACT = 167;
	public static int zzzzzact03_ACT = 168;
	
	/**
	 * Short file names in kind_int order; they match the drawable names and the prefixes of the
	 * index constants.
	 */
	public static String[] ACTNAME = 
	{
	"aa","acts","actsa","actsb","bost","kttool","letter","numb","nums","pao","rotal","shopbg","shopkt","teshu","tools","za","zchoose",
	"zimforms","zlogo","zzbiaoti","zzbird","zzcai","zzflay","zzi","zzkatong","zzrewd","zzshang","zzzzzact"
	};
	/**
	 * One single-element row per file in ACTNAME order, giving its frame count. Rows of 0 mark the
	 * six files drawn whole through _SCR indices (aa, pao, shopbg, za, zlogo, zzi). The counts sum
	 * to 169, the number of _ACT indices, so a sheet's first index is the sum of the rows before
	 * it.
	 */
	public static int[][] mapdata = 
	{
		{0},
		{8},
		{8},
		{8},
		{5},
		{7},
		{2},
		{20},
		{10},
		{0},
		{1},
		{0},
		{15},
		{4},
		{10},
		{0},
		{1},
		{4},
		{0},
		{3},
		{11},
		{13},
		{16},
		{0},
		{12},
		{2},
		{5},
		{4}
	};
	//每个_ACT/_SCR下标对应的ArrysBitMap下标
	public static int[] local_arry = new int[175];
	/**
	 * Whole-image indices follow right after the last frame index 168 and fill local_arry up to
	 * its size of 175. They map to slots 27 to 32, not to the next free slot 22.
	 */
	public static int aa_SCR = 169;
	public static int pao_SCR = 170;
	public static int shopbg_SCR = 171;
	public static int za_SCR = 172;
	public static int zlogo_SCR = 173;
	public static int zzi_SCR = 174;
	/**
	 * Fills local_arry at class load, before any ACT_Init call. Entries 0 to 7 are never assigned
	 * and keep Java's default 0, so the acts sheet must sit in slot 0 for frames acts00 to acts07
	 * to resolve.
	 */
	static
	{
		// Each run of equal values covers one sheet's frames: actsa frames 8 to 15 go to slot 1,
		// actsb frames 16 to 23 to slot 2, and so on in ACTNAME order with frameless files
		// skipped. This puts the sheets that have frames in slots 0 to 21 in order.
		local_arry[8]=1;
		local_arry[9]=1;
		local_arry[10]=1;
		local_arry[11]=1;
		local_arry[12]=1;
		local_arry[13]=1;
		local_arry[14]=1;
		local_arry[15]=1;
		local_arry[16]=2;
		local_arry[17]=2;
		local_arry[18]=2;
		local_arry[19]=2;
		local_arry[20]=2;
		local_arry[21]=2;
		local_arry[22]=2;
		local_arry[23]=2;
		local_arry[24]=3;
		local_arry[25]=3;
		local_arry[26]=3;
		local_arry[27]=3;
		local_arry[28]=3;
		local_arry[29]=4;
		local_arry[30]=4;
		local_arry[31]=4;
		local_arry[32]=4;
		local_arry[33]=4;
		local_arry[34]=4;
		local_arry[35]=4;
		local_arry[36]=5;
		local_arry[37]=5;
		local_arry[38]=6;
		local_arry[39]=6;
		local_arry[40]=6;
		local_arry[41]=6;
		local_arry[42]=6;
		local_arry[43]=6;
		local_arry[44]=6;
		local_arry[45]=6;
		local_arry[46]=6;
		local_arry[47]=6;
		local_arry[48]=6;
		local_arry[49]=6;
		local_arry[50]=6;
		local_arry[51]=6;
		local_arry[52]=6;
		local_arry[53]=6;
		local_arry[54]=6;
		local_arry[55]=6;
		local_arry[56]=6;
		local_arry[57]=6;
		local_arry[58]=7;
		local_arry[59]=7;
		local_arry[60]=7;
		local_arry[61]=7;
		local_arry[62]=7;
		local_arry[63]=7;
		local_arry[64]=7;
		local_arry[65]=7;
		local_arry[66]=7;
		local_arry[67]=7;
		// rotal's lone frame 68 gets slot 8, and the shopkt run 69 to 83 that follows gets slot 9.
		local_arry[68]=8;
		local_arry[69]=9;
		local_arry[70]=9;
		local_arry[71]=9;
		local_arry[72]=9;
		local_arry[73]=9;
		local_arry[74]=9;
		local_arry[75]=9;
		local_arry[76]=9;
		local_arry[77]=9;
		local_arry[78]=9;
		local_arry[79]=9;
		local_arry[80]=9;
		local_arry[81]=9;
		local_arry[82]=9;
		local_arry[83]=9;
		local_arry[84]=10;
		local_arry[85]=10;
		local_arry[86]=10;
		local_arry[87]=10;
		local_arry[88]=11;
		local_arry[89]=11;
		local_arry[90]=11;
		local_arry[91]=11;
		local_arry[92]=11;
		local_arry[93]=11;
		local_arry[94]=11;
		local_arry[95]=11;
		local_arry[96]=11;
		local_arry[97]=11;
		local_arry[98]=12;
		local_arry[99]=13;
		local_arry[100]=13;
		local_arry[101]=13;
		local_arry[102]=13;
		local_arry[103]=14;
		local_arry[104]=14;
		local_arry[105]=14;
		local_arry[106]=15;
		local_arry[107]=15;
		local_arry[108]=15;
		local_arry[109]=15;
		local_arry[110]=15;
		local_arry[111]=15;
		local_arry[112]=15;
		local_arry[113]=15;
		local_arry[114]=15;
		local_arry[115]=15;
		local_arry[116]=15;
		local_arry[117]=16;
		local_arry[118]=16;
		local_arry[119]=16;
		local_arry[120]=16;
		local_arry[121]=16;
		local_arry[122]=16;
		local_arry[123]=16;
		local_arry[124]=16;
		local_arry[125]=16;
		local_arry[126]=16;
		local_arry[127]=16;
		local_arry[128]=16;
		local_arry[129]=16;
		// Trace: zzflay05_ACT = 135 reads local_arry[135] = 17, and ACT_Init stores the zzflay
		// sheet in ArrysBitMap[17].
		local_arry[130]=17;
		local_arry[131]=17;
		local_arry[132]=17;
		local_arry[133]=17;
		local_arry[134]=17;
		local_arry[135]=17;
		local_arry[136]=17;
		local_arry[137]=17;
		local_arry[138]=17;
		local_arry[139]=17;
		local_arry[140]=17;
		local_arry[141]=17;
		local_arry[142]=17;
		local_arry[143]=17;
		local_arry[144]=17;
		local_arry[145]=17;
		local_arry[146]=18;
		local_arry[147]=18;
		local_arry[148]=18;
		local_arry[149]=18;
		local_arry[150]=18;
		local_arry[151]=18;
		local_arry[152]=18;
		local_arry[153]=18;
		local_arry[154]=18;
		local_arry[155]=18;
		local_arry[156]=18;
		local_arry[157]=18;
		local_arry[158]=19;
		local_arry[159]=19;
		local_arry[160]=20;
		local_arry[161]=20;
		local_arry[162]=20;
		local_arry[163]=20;
		local_arry[164]=20;
		local_arry[165]=21;
		local_arry[166]=21;
		local_arry[167]=21;
		local_arry[168]=21;
		// The six _SCR indices map one-to-one onto slots 27 to 32, e.g. aa_SCR = 169 gives slot
		// 27, where ACT_Init puts the aa drawable.
		local_arry[169]=27;
		local_arry[170]=28;
		local_arry[171]=29;
		local_arry[172]=30;
		local_arry[173]=31;
		local_arry[174]=32;
	}
	
	/**
	 * Flat int table with no row markers. Its values run in groups of ten, e.g. the first group is
	 * 7,7,87,88,67,60,67,13,14,66 and the next begins 103,7,183,88. Because positions carry the
	 * meaning, inserting or removing a single value shifts every later group.
	 */
	public static int[] data = 
	{
		7,7,87,88,67,60,67,13,14,66,103,7,183,88,73,60,67,13,2,78,199,7,279,88,70,60,67,13,2,78,295,7,375,88,73,60,28,47,15,51,7,103,87,184,67,59,67,8,14,66,
		103,103,183,184,67,59,72,3,14,66,199,103,279,184,68,39,68,7,14,66,295,103,375,184,71,19,28,47,2,5,7,7,87,88,67,60,16,15,15,8,103,7,183,88,40,60,16,
		15,27,26,199,7,279,88,40,60,16,47,27,26,295,7,375,88,40,60,28,47,27,26,7,103,87,184,67,50,67,8,14,51,103,103,183,184,67,40,72,3,14,66,199,103,279,184,
		68,40,68,7,14,66,295,103,375,184,71,59,28,47,2,5,7,7,87,88,67,60,16,15,15,6,103,7,183,88,40,60,16,15,27,26,199,7,279,88,40,60,16,47,27,26,295,7,375,88,
		40,60,28,47,27,26,7,103,87,184,67,50,67,8,14,51,103,103,183,184,67,40,72,3,14,66,199,103,279,184,68,40,68,7,14,66,295,103,375,184,71,59,28,47,2,5,23,
		23,207,208,2,2,2,182,2,182,239,23,423,208,2,2,2,182,2,182,23,239,207,424,2,2,2,182,2,182,239,239,423,424,2,2,2,182,2,182,455,239,639,424,2,2,2,182,2,182,
		15,7,87,80,2,2,2,9,2,70,103,7,175,80,2,2,2,9,2,70,191,7,263,80,2,2,2,70,2,70,287,7,375,96,2,2,2,86,2,86,383,7,471,96,2,2,2,86,2,86,479,7,567,96,2,2,2,86,2,86,
		583,7,655,80,2,2,2,70,2,70,23,23,207,112,2,2,2,86,2,182,23,127,207,216,2,2,2,86,2,182,15,15,63,64,2,2,2,46,2,46,79,15,127,64,2,2,2,46,2,46,143,15,191,64,2,2,2,46,2,
		46,207,15,255,64,2,2,2,46,2,46,271,15,319,64,2,2,2,46,2,46,335,15,383,64,2,2,2,46,2,46,399,15,447,64,2,2,2,46,2,46,463,15,511,64,2,2,2,46,2,46,527,15,575,64,2,2,2,
		46,2,46,591,15,639,64,2,2,2,46,2,46,15,71,63,120,2,2,2,46,2,46,79,71,127,120,2,2,2,46,2,46,143,71,191,120,2,2,2,46,2,46,207,71,255,120,2,2,2,46,2,46,271,71,319,120,2,2,2,
		46,2,46,335,71,383,120,2,2,2,46,2,46,399,71,447,120,2,2,2,46,2,46,463,71,511,120,2,2,2,46,2,46,527,71,575,120,2,2,2,46,2,46,591,71,639,120,2,2,2,46,2,46,23,23,119,120,48,
		48,16,81,16,80,143,23,239,120,32,48,16,81,16,80,263,23,359,120,32,48,16,81,16,80,383,23,479,120,48,48,16,81,16,80,503,23,599,120,32,48,16,81,16,80,623,23,719,120,32,
		48,16,81,16,80,743,23,839,120,48,48,16,81,16,80,863,23,959,120,32,48,16,81,16,80,983,23,1079,120,32,48,16,81,16,80,1103,23,1199,120,48,48,16,81,16,80,15,31,71,80,24,
		42,15,8,16,40,39,15,87,72,2,2,2,54,2,46,127,15,175,72,2,2,2,54,2,46,215,15,263,72,2,2,2,54,2,46,303,15,351,72,2,2,2,54,2,46,391,15,439,72,2,2,2,54,2,46,39,95,87,152,
		2,2,2,54,2,46,127,95,175,152,2,2,2,54,2,46,215,95,263,152,2,2,2,54,2,46,303,95,351,152,2,2,2,54,2,46,391,95,439,152,2,2,2,54,2,46,39,183,103,256,2,2,2,70,2,62,119,183,
		183,256,2,2,2,70,2,62,223,183,303,264,2,2,2,78,2,78,327,183,407,264,2,2,2,78,2,78,31,303,215,384,2,2,2,78,2,182,7,7,111,112,2,2,2,13,2,102,119,7,223,112,2,2,2,13,
		2,102,231,7,335,112,2,2,2,13,2,102,343,7,447,112,2,2,2,102,2,102,7,23,127,144,2,2,2,118,2,118,151,23,271,144,2,2,2,118,2,118,295,23,415,144,2,2,2,118,2,118,439,23,
		559,144,2,2,2,118,2,118,583,23,703,144,2,2,2,118,2,118,7,167,127,288,2,2,2,118,2,118,151,167,271,288,2,2,2,118,2,118,295,167,415,288,2,2,2,118,2,118,439,167,559,288,2,
		2,2,118,2,118,583,167,703,288,2,2,2,118,2,118,15,7,95,88,40,40,16,65,16,64,23,15,447,136,2,2,2,118,2,422,23,151,447,272,2,2,2,118,2,422,23,279,447,400,2,2,2,118,2,
		422,23,415,447,536,2,2,2,118,2,422,23,23,135,80,2,2,2,54,2,110,151,23,263,80,2,2,2,54,2,110,279,23,391,80,2,2,2,54,2,110,15,15,127,128,2,2,2,110,2,110,15,143,127,256,
		2,2,2,110,2,110,15,271,127,384,2,2,2,110,2,110,15,399,127,512,2,2,2,110,2,110,15,527,127,640,2,2,2,110,2,110,15,655,127,768,2,2,2,110,2,110,15,783,127,896,2,2,2,110,2,
		110,15,911,127,1024,2,2,2,110,2,110,15,1039,127,1152,2,2,2,110,2,110,15,1167,127,1280,2,2,2,110,2,110,15,1295,127,1408,2,2,2,110,2,110,15,15,439,464,2,2,2,446,2,422,
		455,15,879,464,2,2,2,91,2,422,895,15,1319,464,2,2,2,92,2,422,1335,15,1759,464,2,2,2,446,2,422,1775,15,2199,464,2,2,2,446,2,422,15,479,439,928,2,2,2,446,2,91,455,479,879,
		928,2,2,2,83,2,89,895,479,1319,928,2,2,2,89,128,82,1335,479,1759,928,2,2,2,446,137,287,1775,479,2199,928,2,2,2,446,2,422,15,943,439,1392,2,2,2,153,2,422,455,943,879,1392,
		2,2,376,72,2,422,895,943,1319,1392,376,128,155,293,2,422,7,7,119,88,2,2,2,78,2,110,127,7,239,88,2,2,2,78,2,110,247,7,359,88,2,2,2,78,2,110,367,7,479,88,2,2,2,78,2,110,
		487,7,599,88,2,2,2,78,2,110,607,7,719,88,2,2,2,78,2,110,727,7,839,88,2,2,2,78,2,110,847,7,959,88,2,2,2,78,2,110,7,103,119,184,2,2,2,78,2,110,127,103,239,184,2,2,2,78,2,
		110,247,103,359,184,2,2,2,78,2,110,367,103,479,184,2,2,2,78,2,110,487,103,599,184,2,2,2,78,2,110,607,103,719,184,2,2,2,78,2,110,727,103,839,184,2,2,2,78,2,110,847,103,
		959,184,2,2,2,78,2,110,15,7,287,104,2,2,2,94,2,270,303,7,575,104,2,2,2,94,2,270,591,7,863,104,2,2,2,94,2,270,879,7,1151,104,2,2,2,94,2,270,15,119,287,216,2,2,2,
		94,2,270,303,119,575,216,2,2,2,94,2,270,591,119,863,216,2,2,2,94,2,270,879,119,1151,216,2,2,2,94,2,270,15,231,287,328,2,2,2,94,2,270,15,343,87,416,2,2,2,70,2,70,95,
		343,167,416,2,2,2,70,2,70,175,343,247,416,2,2,2,70,2,70,7,15,239,112,2,2,2,94,2,230,7,127,239,224,2,2,2,94,2,230,23,23,191,600,2,2,2,574,2,166,215,23,
		383,600,2,2,2,574,2,166,407,23,575,600,2,2,2,574,2,166,599,23,767,600,2,2,2,574,2,166,791,23,959,600,2,2,2,574,2,166,47,47,335,336,2,2,2,286,
		2,286,47,383,335,672,2,2,2,286,2,286,47,719,335,1008,2,2,2,286,2,286,47,1055,335,1344,2,2,2,286,2,286
	};
	
	/**
	 * Loads every sheet and whole image through handle.GetBitMap into the slots local_arry points
	 * at. It must run after handle is set and before any frame is drawn from ArrysBitMap; a null
	 * handle throws NullPointerException on the first call. Each call replaces whatever Bitmap
	 * reference the slot held before.
	 */
	public void ACT_Init()
	{
		// Slots 0 to 21 take the 22 sheets that have frames, in ACTNAME order, matching the runs
		// in the static block. Swapping two of these lines would make local_arry send frames to
		// the wrong sheet.
		ArrysBitMap[0] = handle.GetBitMap(R.drawable.acts);
		ArrysBitMap[1] = handle.GetBitMap(R.drawable.actsa);
		ArrysBitMap[2] = handle.GetBitMap(R.drawable.actsb);
		ArrysBitMap[3] = handle.GetBitMap(R.drawable.bost);
		ArrysBitMap[4] = handle.GetBitMap(R.drawable.kttool);
		ArrysBitMap[5] = handle.GetBitMap(R.drawable.letter);
		ArrysBitMap[6] = handle.GetBitMap(R.drawable.numb);
		ArrysBitMap[7] = handle.GetBitMap(R.drawable.nums);
		ArrysBitMap[8] = handle.GetBitMap(R.drawable.rotal);
		ArrysBitMap[9] = handle.GetBitMap(R.drawable.shopkt);
		ArrysBitMap[10] = handle.GetBitMap(R.drawable.teshu);
		ArrysBitMap[11] = handle.GetBitMap(R.drawable.tools);
		ArrysBitMap[12] = handle.GetBitMap(R.drawable.zchoose);
		ArrysBitMap[13] = handle.GetBitMap(R.drawable.zimforms);
		ArrysBitMap[14] = handle.GetBitMap(R.drawable.zzbiaoti);
		ArrysBitMap[15] = handle.GetBitMap(R.drawable.zzbird);
		ArrysBitMap[16] = handle.GetBitMap(R.drawable.zzcai);
		ArrysBitMap[17] = handle.GetBitMap(R.drawable.zzflay);
		ArrysBitMap[18] = handle.GetBitMap(R.drawable.zzkatong);
		ArrysBitMap[19] = handle.GetBitMap(R.drawable.zzrewd);
		ArrysBitMap[20] = handle.GetBitMap(R.drawable.zzshang);
		ArrysBitMap[21] = handle.GetBitMap(R.drawable.zzzzzact);
		// Slots 22 to 26 are skipped. The six whole images start at 27 so they line up with
		// local_arry[169] to local_arry[174].
		ArrysBitMap[27] = handle.GetBitMap(R.drawable.aa);
		ArrysBitMap[28] = handle.GetBitMap(R.drawable.pao);
		ArrysBitMap[29] = handle.GetBitMap(R.drawable.shopbg);
		ArrysBitMap[30] = handle.GetBitMap(R.drawable.za);
		ArrysBitMap[31] = handle.GetBitMap(R.drawable.zlogo);
		ArrysBitMap[32] = handle.GetBitMap(R.drawable.zzi);
	}
}
