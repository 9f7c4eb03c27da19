/*
 * Draws one or more data series as line, bar or range charts in a Swing applet, taking most sizes,
 * colours, paddings, grid counts and labels from applet parameters read in init. Painting goes
 * through an off-screen image: paint clears it, has draw_graph_panel draw the frames, grids,
 * titles and axis numbers, has draw_graph draw each series, then copies the image to the screen.
 * Series values live in VALUE_X, VALUE_Y and VALUE_Y2 as "%"-separated groups of comma-separated
 * numbers, one group per series, and setFunctionGraph swaps one group and repaints.
 * draw_graph_panel has to run before the series are drawn, because it sets the grid_step fields
 * that turn data values into pixels. getImageData encodes the off-screen image as JPEG and returns
 * it as an uppercase hex string.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JApplet;

public class LineGraph extends JApplet{
	private static final long serialVersionUID = 1L;

    /**
     *
     * 	1. 그래프 종류 : LINE / BAR / RANGE
     *  2. setFunctionGraph 로 그래프 값 변경 가능
     */

	int WIDTH;
	int HEIGHT;


    // 그래프 패널 배경 라인
    int BG_BORDER_LINE_COLOR;
    int BG_BORDER_LINE_THICK;
    /**
     * Style 0 is a solid line in setStroke; no parameter sets this field, so the outer border
     * stays solid.
     */
    int BG_BORDER_LINE_STYLE = 0;
    /**
     * Visibility flags in this class draw their element only when set to exactly 1.
     */
    int BG_BORDER_LINE_VISIBLE;

	// 그래프 영역
    int CS_BORDER_LINE_COLOR;
    int CS_BORDER_LINE_STYLE = 0;
    int CS_BORDER_LINE_THICK;
    int CS_BORDER_LINE_VISIBLE;

    // 그래프 패널 라인
    int	PANEL_LINE_COLOR;
    int	PANEL_LINE_STYLE = 0;
    int	PANEL_LINE_THICK;

	// 여백
    int	BG_PADDING_TOP;
	int	BG_PADDING_LEFT;
	int	BG_PADDING_RIGHT;
	int	BG_PADDING_BOTTOM;

	/**
	 * The CS paddings add to the BG paddings, so the plot area is inset by both on each side.
	 */
	int	CS_PADDING_TOP;
	int	CS_PADDING_LEFT;
	int	CS_PADDING_RIGHT;
	int	CS_PADDING_BOTTOM;

	// X축 라인
    int	X_AXIS_BORDER_COLOR;
    int	X_AXIS_BORDER_STYLE = 0;
    int	X_AXIS_BORDER_THICK;

	// Y축 라인
    int	Y_AXIS_BORDER_COLOR;
    int	Y_AXIS_BORDER_STYLE = 0;
    int	Y_AXIS_BORDER_THICK;

    // 축 텍스트
    int axis_textColor = 0;
    /**
     * With axis_textColor 0, GetColor gives black. axis_fontsize sets the size of the axis numbers
     * and the offset below the x axis where series names go.
     */
    int axis_fontsize = 10;
    String[] axis_x;
    String[] axis_y;

	// 배경 그리드 라인.
    int	X_AXIS_MAJOR_GRID_COLOR;
    int	X_AXIS_MAJOR_GRID_STYLE;
    int	X_AXIS_MAJOR_GRID_THICK;
    int	X_AXIS_MINOR_GRID_COLOR;
    int	X_AXIS_MINOR_GRID_STYLE;
    int	X_AXIS_MINOR_GRID_THICK;
    int	X_AXIS_MINOR_GRID_VISIBLE;
    /**
     * X_AXIS_MINOR_GRID is the number of minor cells in one major cell, and X_AXIS_MAJOR_GRID is
     * the number of major cells across the plot width.
     */
    int	X_AXIS_MINOR_GRID;
    int	X_AXIS_MAJOR_GRID;

    int	Y_AXIS_MAJOR_GRID_COLOR;
    int	Y_AXIS_MAJOR_GRID_STYLE;
    int	Y_AXIS_MAJOR_GRID_THICK;
    int	Y_AXIS_MINOR_GRID_COLOR;
    int	Y_AXIS_MINOR_GRID_STYLE;
    int	Y_AXIS_MINOR_GRID_THICK;
    int	Y_AXIS_MINOR_GRID_VISIBLE;
    int	Y_AXIS_MINOR_GRID;
    int	Y_AXIS_MAJOR_GRID;



    /**
     * Pixels per data unit, set by draw_graph_panel on every paint; for example a 480 px plot
     * width over X 0..100 gives 4.8.
     */
    float grid_step_countX;
    float grid_step_countY;
    float grid_step_majorX;
    float grid_step_majorY;
    float grid_step_minorX;
    float grid_step_minorY;

    /**
     * Off-screen buffer created once in init at WIDTH x HEIGHT; buffG draws into it and paint
     * copies it to the screen.
     */
    Image offscreen;
    Graphics buffG;

    String valueset_label;

	// 공통
	int X_AXIS_COUNT;
	int X_AXIS_MAX;
	int X_AXIS_MIN;

	/**
	 * Both axis counts start as the requested number of label intervals, and init then rewrites
	 * them; see the adjustment there.
	 */
	int Y_AXIS_COUNT;
	int	Y_AXIS_MAX;
	int	Y_AXIS_MIN;

	// APPLET 인자값
    String VALUE_X = null;
    /**
     * Each of these three strings holds one "%"-separated group per series, each group a comma
     * list, for example "0,10,20%5,15" for two series; VALUE_Y2 is read only by range graphs.
     */
    String VALUE_Y = null;
    String VALUE_Y2 = null;

    // 그래프
    int GRAPH_COUNT;
    String[] GRAPH_NAME; //그래프 범례
    int[] GRAPH_NAME_FONTSIZE;
    int[] GRAPH_NAME_COLOR;
    int[] GRAPH_NAME_VISIBLE;
    String[] GRAPH_NAME_FONT;
    int[] GRAPH_TYPE = null; //0 = line / 1 = bar / 2 = range
    int[] GRAPH_COLOR;
    int[] GRAPH_THICK; //그래프 size
    int[] GRAPH_STYLE; //그래프 라인 표시 방법
    
    int[] POINT_TYPE;
    int[] POINT_SIZE;
    int[] POINT_COLOR;
	int[] POINT_VISIBLE;
    int[] LINE_VISIBLE;

    /**
     * Bar and range widths in pixels, parsed from the same GRAPH_THICK parameter as GRAPH_THICK
     * but held in an array of their own.
     */
    int[] graphThick;
    
    // DATA PROPERTY
	String X_AXIS_LABEL_NAME;
	String X_AXIS_LABEL_FONT;
	int X_AXIS_LABEL_FONTSIZE;
	int X_AXIS_LABEL_TEXT_COLOR;
	int X_AXIS_LABEL_VISIBLE;

    String Y_AXIS_LABEL_NAME;
	String Y_AXIS_LABEL_FONT;
	int Y_AXIS_LABEL_FONTSIZE;
	int Y_AXIS_LABEL_TEXT_COLOR;
	int Y_AXIS_LABEL_VISIBLE;

    // Title
    String TITLE_NAME;
	String TITLE_FONT;
	int TITLE_FONTSIZE;
	int TITLE_TEXT_COLOR;
	int TITLE_ANGLE;
	int TITLE_VISIBLE;
	int TITLE_X;
	int TITLE_Y;

	// X ,Y Title
    String X_AXIS_TITLE_NAME;
	String X_AXIS_TITLE_FONT;
	int X_AXIS_TITLE_FONTSIZE;
	int X_AXIS_TITLE_TEXT_COLOR;
	int X_AXIS_TITLE_VISIBLE;
	int X_AXIS_TITLE_X;
	int X_AXIS_TITLE_Y;

    /**
     * Kept as characters so the title can be drawn one letter per line down the left side.
     */
    char[] Y_AXIS_TITLE_NAME;
	String Y_AXIS_TITLE_FONT;
	int Y_AXIS_TITLE_FONTSIZE;
	int Y_AXIS_TITLE_TEXT_COLOR;
	int Y_AXIS_TITLE_VISIBLE;
	int Y_AXIS_TITLE_X;
	int Y_AXIS_TITLE_Y;


    // 그래프 각 라인 이름
    String[] LINE_NAME = null; //그래프 이름 
    String LEGEND_FONT = "굴림체";
    /**
     * Font size of the value text over bars; line graphs use GRAPH_NAME_FONTSIZE for that text.
     */
    int LEGEND_FONTSIZE = 15;


    // ===========================
    // BIN2HEX
    // ===========================

    /** Lookup table for hexadecimal representation. */
    public static final char[] hexDigits = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
        'F'
    };

    /**
     * 주어진 값을 Hex 변환.
     * @param bin
     * @param offset
     * @param length
     * @return 문자열 Hex 값
     */
    public static String
    BIN2HEX(byte[] bin, int offset, int length )
    {
        // Each byte becomes two characters, so the buffer is twice length.
        char[] buf = new char[length * 2];

        int	j = 0;

        // An empty array gives null rather than an empty string, even though the buffer is already
        // allocated.
        if( bin.length == 0 )
            return null;

        // offset + length must not exceed bin.length, or ArrayIndexOutOfBoundsException is
        // thrown.
        for(int i = offset; i < offset + length; i++)
        {
            // The byte is sign-extended here, but the masks keep only four bits, so -1 (0xFF)
            // gives 15 and 15, that is "FF".
            int     k = bin[i];

            buf[j++] = hexDigits[(k >>> 4) & 0x0F];
            buf[j++] = hexDigits[k & 0x0F];
        }
        return new String(buf);
    }

    /** Static method returns hexadecimal values. */
    public static String
    BIN2HEX(byte[] bin)
    {
        if( bin.length == 0 )
            return null;

        // Converts the whole array; the empty check above makes the empty case return null before
        // delegating.
        return BIN2HEX(bin, 0, bin.length);
    }

    /**
     * 문자열을 Hex Format 로 변환.
     *
     * @param str
     * @return 문자열 Hex값
     */
    public static String
    BIN2HEX(String str)
    {
        if( str.length() == 0 )
            return null;

        // getBytes uses the platform default charset, so the hex for non-ASCII text depends on
        // that setting.
        return BIN2HEX(str.getBytes());
    }



	/**
	 * Every numeric parameter must be present and a plain integer, because Integer.parseInt throws
	 * NumberFormatException on null or non-numeric text. Values are read in the order shown, and
	 * later fields such as X_AXIS_TITLE_X depend on the paddings and sizes read before them.
	 */
	public void init() {
		WIDTH = Integer.parseInt(getParameter("WIDTH"));
        HEIGHT = Integer.parseInt(getParameter("HEIGHT"));

		// A null layout leaves children at fixed positions; the chart itself is drawn, not laid
		// out.
		setLayout(null);			    // 절대 위치 배치
        setSize(WIDTH, HEIGHT);			// Applet 사이즈 조정

        // The buffer size is fixed here, so a later change to WIDTH or HEIGHT does not resize it.
        offscreen 	= createImage(WIDTH, HEIGHT);
        buffG 		= offscreen.getGraphics();

        // 그래프 타입설정
        GRAPH_COUNT				= Integer.parseInt(getParameter("GRAPH_COUNT"));
        // stringSplitInt reads exactly GRAPH_COUNT comma fields from each list, so every
        // per-series parameter needs at least that many entries.
        GRAPH_COLOR				= stringSplitInt(getParameter("GRAPH_COLOR"), ",", GRAPH_COUNT);
        GRAPH_THICK				= stringSplitInt(getParameter("GRAPH_THICK"), ",", GRAPH_COUNT);
        GRAPH_STYLE				= stringSplitInt(getParameter("GRAPH_STYLE"), ",", GRAPH_COUNT);
        
        POINT_TYPE				= stringSplitInt(getParameter("POINT_TYPE"), ",", GRAPH_COUNT);
        POINT_SIZE				= stringSplitInt(getParameter("POINT_SIZE"), ",", GRAPH_COUNT);
       	POINT_COLOR				= stringSplitInt(getParameter("POINT_COLOR"), ",", GRAPH_COUNT);
       	POINT_VISIBLE			= stringSplitInt(getParameter("POINT_VISIBLE"), ",", GRAPH_COUNT);
        LINE_VISIBLE			= stringSplitInt(getParameter("LINE_VISIBLE"), ",", GRAPH_COUNT);

        // With a split limit, the last piece keeps any remaining commas; for "A,B,C" and
        // GRAPH_COUNT 2, names split into A, B and C, while the limit of 2 on the next line gives
        // fonts A and "B,C".
        GRAPH_NAME    			= getParameter("GRAPH_NAME").split(",", GRAPH_COUNT + 1);
        GRAPH_NAME_FONT			= getParameter("GRAPH_NAME_FONT").split(",", GRAPH_COUNT);
        GRAPH_NAME_FONTSIZE     = stringSplitInt(getParameter("GRAPH_NAME_FONTSIZE"), ",", GRAPH_COUNT);
        GRAPH_NAME_COLOR        = stringSplitInt(getParameter("GRAPH_NAME_COLOR"), ",", GRAPH_COUNT);
        GRAPH_NAME_VISIBLE      = stringSplitInt(getParameter("GRAPH_NAME_VISIBLE"), ",", GRAPH_COUNT);

        //Applet 인자 획득
        this.VALUE_X = getParameter("VALUE_X");
        this.VALUE_Y = getParameter("VALUE_Y");
        this.VALUE_Y2 = getParameter("VALUE_Y2");

        X_AXIS_COUNT        	= Integer.parseInt(getParameter("X_AXIS_COUNT"));
        X_AXIS_MAX          	= Integer.parseInt(getParameter("X_AXIS_MAX"));
        X_AXIS_MIN          	= Integer.parseInt(getParameter("X_AXIS_MIN"));

       	// draw_graph parses GRAPH_TYPE again on every paint, so this value is replaced there.
       	GRAPH_TYPE = stringSplitInt(getParameter("GRAPH_TYPE"), ",", GRAPH_COUNT);

        Y_AXIS_COUNT        	= Integer.parseInt(getParameter("Y_AXIS_COUNT"));
        Y_AXIS_MAX          	= Integer.parseInt(getParameter("Y_AXIS_MAX"));
        Y_AXIS_MIN          	= Integer.parseInt(getParameter("Y_AXIS_MIN"));

        TITLE_NAME				= getParameter("TITLE_NAME");
		TITLE_FONT				= getParameter("TITLE_FONT");
		TITLE_FONTSIZE      	= Integer.parseInt(getParameter("TITLE_FONTSIZE"));
        TITLE_TEXT_COLOR   		= Integer.parseInt(getParameter("TITLE_TEXT_COLOR"));
       	TITLE_VISIBLE  			= Integer.parseInt(getParameter("TITLE_VISIBLE"));
       	TITLE_X	     			= Integer.parseInt(getParameter("TITLE_X"));
		TITLE_Y				    = Integer.parseInt(getParameter("TITLE_Y"));


        // A count of 0 becomes 2. A range smaller than the count also forces 2; otherwise the
        // count grows by one. For example, MIN 0, MAX 100 and COUNT 4 become 5 intervals, and
        // draw_axisX then labels 0, 20, 40, 60, 80 and 100.
        if(X_AXIS_COUNT == 0) { X_AXIS_COUNT = 2; }
        // 최대, 최소 Grid 카운트보다 작을경우 Grid 카운트 조정
        if ( ( X_AXIS_MAX - X_AXIS_MIN ) < X_AXIS_COUNT ) {
			X_AXIS_COUNT = 2;
		} else {
		    X_AXIS_COUNT++;
		}

		// Same adjustment for the Y axis labels as for X above.
		if(Y_AXIS_COUNT == 0) { Y_AXIS_COUNT = 2; }
		if ( ( Y_AXIS_MAX - Y_AXIS_MIN ) < Y_AXIS_COUNT ) {
			Y_AXIS_COUNT = 2;
		} else {
			Y_AXIS_COUNT++;
		}

        // 배경선
        BG_BORDER_LINE_COLOR	= Integer.parseInt(getParameter("BG_BORDER_LINE_COLOR"));
        BG_BORDER_LINE_THICK	= Integer.parseInt(getParameter("BG_BORDER_LINE_THICK"));
        BG_BORDER_LINE_VISIBLE	= Integer.parseInt(getParameter("BG_BORDER_LINE_VISIBLE"));

        // 여백
        BG_PADDING_TOP 				= Integer.parseInt(getParameter("BG_PADDING_TOP"));
        BG_PADDING_LEFT 			= Integer.parseInt(getParameter("BG_PADDING_LEFT"));
        BG_PADDING_RIGHT 			= Integer.parseInt(getParameter("BG_PADDING_RIGHT"));
        BG_PADDING_BOTTOM 			= Integer.parseInt(getParameter("BG_PADDING_BOTTOM"));

        // 축여백
        CS_BORDER_LINE_COLOR	 	= Integer.parseInt(getParameter("CS_BORDER_LINE_COLOR"));
        CS_BORDER_LINE_THICK	 	= Integer.parseInt(getParameter("CS_BORDER_LINE_THICK"));
        CS_BORDER_LINE_VISIBLE		= Integer.parseInt(getParameter("CS_BORDER_LINE_VISIBLE"));

        CS_PADDING_TOP 				= Integer.parseInt(getParameter("CS_PADDING_TOP"));
        CS_PADDING_LEFT 			= Integer.parseInt(getParameter("CS_PADDING_LEFT"));
        CS_PADDING_RIGHT 			= Integer.parseInt(getParameter("CS_PADDING_RIGHT"));
        CS_PADDING_BOTTOM 			= Integer.parseInt(getParameter("CS_PADDING_BOTTOM"));

    	// 그래프 패널 라인
    	PANEL_LINE_COLOR	= Integer.parseInt(getParameter("PANEL_LINE_COLOR"));
    	PANEL_LINE_THICK	= Integer.parseInt(getParameter("PANEL_LINE_THICK"));

        // X축라인  & Y라인
        X_AXIS_BORDER_COLOR		= Integer.parseInt(getParameter("X_AXIS_BORDER_COLOR"));
        X_AXIS_BORDER_THICK		= Integer.parseInt(getParameter("X_AXIS_BORDER_THICK"));
        Y_AXIS_BORDER_COLOR  	= Integer.parseInt(getParameter("Y_AXIS_BORDER_COLOR"));
        Y_AXIS_BORDER_THICK 	= Integer.parseInt(getParameter("Y_AXIS_BORDER_THICK"));

        // Grid 라인
        X_AXIS_MAJOR_GRID_COLOR			= Integer.parseInt(getParameter("X_AXIS_MAJOR_GRID_COLOR"));
        X_AXIS_MAJOR_GRID_STYLE			= Integer.parseInt(getParameter("X_AXIS_MAJOR_GRID_STYLE"));
        X_AXIS_MAJOR_GRID_THICK			= Integer.parseInt(getParameter("X_AXIS_MAJOR_GRID_THICK"));
        X_AXIS_MINOR_GRID_COLOR			= Integer.parseInt(getParameter("X_AXIS_MINOR_GRID_COLOR"));
        X_AXIS_MINOR_GRID_STYLE			= Integer.parseInt(getParameter("X_AXIS_MINOR_GRID_STYLE"));
        X_AXIS_MINOR_GRID_THICK			= Integer.parseInt(getParameter("X_AXIS_MINOR_GRID_THICK"));
        X_AXIS_MINOR_GRID_VISIBLE		= Integer.parseInt(getParameter("X_AXIS_MINOR_GRID_VISIBLE"));
        Y_AXIS_MAJOR_GRID_COLOR			= Integer.parseInt(getParameter("Y_AXIS_MAJOR_GRID_COLOR"));
        Y_AXIS_MAJOR_GRID_STYLE			= Integer.parseInt(getParameter("Y_AXIS_MAJOR_GRID_STYLE"));
        Y_AXIS_MAJOR_GRID_THICK  		= Integer.parseInt(getParameter("Y_AXIS_MAJOR_GRID_THICK"));
        Y_AXIS_MINOR_GRID_COLOR  		= Integer.parseInt(getParameter("Y_AXIS_MINOR_GRID_COLOR"));
        Y_AXIS_MINOR_GRID_STYLE  		= Integer.parseInt(getParameter("Y_AXIS_MINOR_GRID_STYLE"));
        Y_AXIS_MINOR_GRID_THICK  		= Integer.parseInt(getParameter("Y_AXIS_MINOR_GRID_THICK"));
        Y_AXIS_MINOR_GRID_VISIBLE		= Integer.parseInt(getParameter("Y_AXIS_MINOR_GRID_VISIBLE"));

       	X_AXIS_MAJOR_GRID					= Integer.parseInt(getParameter("X_AXIS_MAJOR_GRID"));
        Y_AXIS_MAJOR_GRID					= Integer.parseInt(getParameter("Y_AXIS_MAJOR_GRID"));

        X_AXIS_MINOR_GRID					= Integer.parseInt(getParameter("X_AXIS_MINOR_GRID"));
        Y_AXIS_MINOR_GRID					= Integer.parseInt(getParameter("Y_AXIS_MINOR_GRID"));


        // X축 라벨정보
        X_AXIS_LABEL_NAME			    = getParameter("X_AXIS_LABEL_NAME");
		X_AXIS_LABEL_FONT				= getParameter("X_AXIS_LABEL_FONT");
		X_AXIS_LABEL_FONTSIZE      		= Integer.parseInt(getParameter("X_AXIS_LABEL_FONTSIZE"));
        X_AXIS_LABEL_TEXT_COLOR   		= Integer.parseInt(getParameter("X_AXIS_LABEL_TEXT_COLOR"));
       	X_AXIS_LABEL_VISIBLE  			= Integer.parseInt(getParameter("X_AXIS_LABEL_VISIBLE"));

        Y_AXIS_LABEL_NAME			    = getParameter("Y_AXIS_LABEL_NAME");
		Y_AXIS_LABEL_FONT				= getParameter("Y_AXIS_LABEL_FONT");
		Y_AXIS_LABEL_FONTSIZE      		= Integer.parseInt(getParameter("Y_AXIS_LABEL_FONTSIZE"));
        Y_AXIS_LABEL_TEXT_COLOR   		= Integer.parseInt(getParameter("Y_AXIS_LABEL_TEXT_COLOR"));
       	Y_AXIS_LABEL_VISIBLE  			= Integer.parseInt(getParameter("Y_AXIS_LABEL_VISIBLE"));


        X_AXIS_TITLE_NAME			    = getParameter("X_AXIS_TITLE_NAME");
		X_AXIS_TITLE_FONT				= getParameter("X_AXIS_TITLE_FONT");
		X_AXIS_TITLE_FONTSIZE      		= Integer.parseInt(getParameter("X_AXIS_TITLE_FONTSIZE"));
        X_AXIS_TITLE_TEXT_COLOR   		= Integer.parseInt(getParameter("X_AXIS_TITLE_TEXT_COLOR"));
       	X_AXIS_TITLE_VISIBLE  			= Integer.parseInt(getParameter("X_AXIS_TITLE_VISIBLE"));
        // Centres the title under the plot: the plot's middle minus about half the text width, as
        // font size over 2 times characters over 2 in integer steps. With WIDTH 600, BG paddings
        // 10, CS paddings 50, size 12 and 10 characters: 60 + 240 - 30 = 270.
        X_AXIS_TITLE_X					= BG_PADDING_LEFT+CS_PADDING_LEFT +  ((WIDTH - BG_PADDING_RIGHT - CS_PADDING_RIGHT - BG_PADDING_LEFT-CS_PADDING_LEFT )/2)-(X_AXIS_TITLE_FONTSIZE/2 * X_AXIS_TITLE_NAME.length()/2);
	    // The baseline sits one third of the CS bottom padding above the BG bottom padding, the
	    // same row the X label uses.
	    X_AXIS_TITLE_Y				= HEIGHT - BG_PADDING_BOTTOM - (CS_PADDING_BOTTOM/3);

	    graphThick = stringSplitInt(getParameter("GRAPH_THICK"), ",", GRAPH_COUNT);

	    Y_AXIS_TITLE_NAME				= getParameter("Y_AXIS_TITLE_NAME").toCharArray();
	    Y_AXIS_TITLE_FONT				= getParameter("Y_AXIS_TITLE_FONT");
		Y_AXIS_TITLE_FONTSIZE      		= Integer.parseInt(getParameter("Y_AXIS_TITLE_FONTSIZE"));
        Y_AXIS_TITLE_TEXT_COLOR   		= Integer.parseInt(getParameter("Y_AXIS_TITLE_TEXT_COLOR"));
       	Y_AXIS_TITLE_VISIBLE  			= Integer.parseInt(getParameter("Y_AXIS_TITLE_VISIBLE"));
		

        // 라인 이름 : "#,#" 구분, "____" 이면 없음
        String tempStr = getParameter("LINE_NAME");
		System.out.println("tempStr : "+tempStr);
        // "____" means no line names; otherwise the names are split on "#,#", so a single name may
        // contain plain commas.
        if(tempStr.equals("____")) tempStr = null;
        if(tempStr != null) LINE_NAME = tempStr.split("#,#");
        System.out.println("tempStr : "+LINE_NAME);
	}

    /**
     * Draws in layers: outer border, CS area frame, plot frame, axes, minor grids, then major
     * grids over them, then titles and labels, and last the axis numbers. It also sets the
     * grid_step fields that draw_axisX, draw_axisY and every series drawer read, so it has to run
     * before them on each paint.
     */
    public void draw_graph_panel(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;

        // 배경 라인
        if(BG_BORDER_LINE_VISIBLE == 1) {
	        g2.setColor(GetColor(BG_BORDER_LINE_COLOR));
	        setStroke(g2, BG_BORDER_LINE_THICK, BG_BORDER_LINE_STYLE);
	        // Width and height minus one keep the right and bottom edges inside the image.
	        g2.drawRect(0, 0, WIDTH - 1, HEIGHT - 1);
	    }

        // 그래프 영역

        int	x1 = BG_PADDING_LEFT;
        int y1 = BG_PADDING_TOP;
        // x2 and y2 are passed to drawRect as width and height here, not as corner coordinates.
        int	x2 = WIDTH - BG_PADDING_LEFT - BG_PADDING_RIGHT;
        int	y2 = HEIGHT - BG_PADDING_TOP - BG_PADDING_BOTTOM;
		if(CS_BORDER_LINE_VISIBLE == 1) {
		    g2.setColor(GetColor(CS_BORDER_LINE_COLOR));
	        setStroke(g2, CS_BORDER_LINE_THICK, CS_BORDER_LINE_STYLE);

    	    g2.drawRect(x1, y1, x2, y2);
    	}

        // 그래프판.
        x1 	= BG_PADDING_LEFT + CS_PADDING_LEFT;
        y1 	= BG_PADDING_TOP + CS_PADDING_TOP;
        // The plot area is the size left after both padding layers on each side; the axes and
        // grids below use the same box.
        x2 	= WIDTH - BG_PADDING_LEFT- BG_PADDING_RIGHT-CS_PADDING_LEFT-CS_PADDING_RIGHT;
        y2 	= HEIGHT - BG_PADDING_TOP- BG_PADDING_BOTTOM-CS_PADDING_TOP-CS_PADDING_BOTTOM;
		g2.setColor(GetColor(PANEL_LINE_COLOR));
	    setStroke(g2, PANEL_LINE_THICK, PANEL_LINE_STYLE);
        g2.drawRect(x1, y1, x2, y2);


        // X축
        x1 = BG_PADDING_LEFT+CS_PADDING_LEFT;
        y1 = BG_PADDING_TOP+CS_PADDING_TOP;
        x2 = WIDTH - BG_PADDING_RIGHT-CS_PADDING_RIGHT;
        y2 = HEIGHT - BG_PADDING_BOTTOM-CS_PADDING_BOTTOM;
        g2.setColor(GetColor(X_AXIS_BORDER_COLOR));
        setStroke(g2, X_AXIS_BORDER_THICK, X_AXIS_BORDER_STYLE);
        // The X axis runs along the bottom of the plot area and the Y axis along its left edge,
        // both from the same corner x1, y2.
        g2.drawLine(x1, y2, x2, y2);

        // Y축
        g2.setColor(GetColor(Y_AXIS_BORDER_COLOR));
        setStroke(g2, Y_AXIS_BORDER_THICK, Y_AXIS_BORDER_STYLE);
        g2.drawLine(x1, y1, x1, y2);


       	// Floats keep the grid steps below fractional instead of truncating them.
       	float g_left 		= BG_PADDING_LEFT + CS_PADDING_LEFT;
        float g_width 		= WIDTH - BG_PADDING_LEFT - BG_PADDING_RIGHT-CS_PADDING_LEFT-CS_PADDING_RIGHT;
        float g_height 		= HEIGHT - BG_PADDING_TOP - BG_PADDING_BOTTOM-CS_PADDING_TOP-CS_PADDING_BOTTOM;
        float g_bottom 		= HEIGHT - BG_PADDING_BOTTOM-CS_PADDING_BOTTOM;

        // Pixels per data unit. With a 480 px width and X 0..100 this is 4.8, so x = 25 maps to
        // 120 px right of g_left. If MAX is below MIN, the step is negative and the axis runs the
        // other way.
        grid_step_countX 	= g_width / (X_AXIS_MAX - X_AXIS_MIN);
		grid_step_countY 	= g_height / (Y_AXIS_MAX - Y_AXIS_MIN);

		// Major
		grid_step_majorX	= g_width / X_AXIS_MAJOR_GRID;
        grid_step_majorY 	= g_height / Y_AXIS_MAJOR_GRID;

        // Minor
        grid_step_minorX 	= grid_step_majorX / X_AXIS_MINOR_GRID;
        grid_step_minorY 	= grid_step_majorY / Y_AXIS_MINOR_GRID;

        // Grid Minor X draw.
		if ( X_AXIS_MINOR_GRID_VISIBLE == 1 ) {
			g2.setColor(GetColor(X_AXIS_MINOR_GRID_COLOR));
        	setStroke(g2, X_AXIS_MINOR_GRID_THICK, X_AXIS_MINOR_GRID_STYLE);
        	if( grid_step_minorX > 0  ) {
        		// The <= lets a line fall on the far edge when the steps add up to g_width.
        		for (float i = 0; i <= g_width; i += grid_step_minorX) {
        			g2.draw(new Line2D.Float(g_left + i, g_bottom - g_height , g_left + i, g_bottom));
        		}
        	}
    	}

    	// Grid Minor Y draw.
		if ( Y_AXIS_MINOR_GRID_VISIBLE == 1 ) {
			g2.setColor(GetColor(Y_AXIS_MINOR_GRID_COLOR));
        	setStroke(g2, Y_AXIS_MINOR_GRID_THICK, Y_AXIS_MINOR_GRID_STYLE);
        	if ( grid_step_minorY > 0  ) {
        		// Horizontal lines climb from g_bottom, since screen y grows downward.
        		for (float i = 0; i <= g_height; i += grid_step_minorY) {
        			g2.draw(new Line2D.Float(g_left, g_bottom - i, g_left + g_width , g_bottom - i));
        		}
        	}
    	}


        // Grid Major X draw.
        g2.setColor(GetColor(X_AXIS_MAJOR_GRID_COLOR));
        setStroke(g2, X_AXIS_MAJOR_GRID_THICK, X_AXIS_MAJOR_GRID_STYLE);
        if( grid_step_majorX > 0 ) {
	        for (float i = 0; i <= g_width; i += grid_step_majorX) {
	       		g2.draw(new Line2D.Float(g_left + i, g_bottom - g_height , g_left + i, g_bottom));
        	}
        }

        // Grid Major Y draw.
        g2.setColor(GetColor(Y_AXIS_MAJOR_GRID_COLOR));
        setStroke(g2, Y_AXIS_MAJOR_GRID_THICK, Y_AXIS_MAJOR_GRID_STYLE);
        if( grid_step_majorY > 0 ) {
	        for (float i = 0; i <= g_height; i += grid_step_majorY) {
	            g2.draw(new Line2D.Float(g_left, g_bottom - i, g_left + g_width , g_bottom - i));
        	}
    	}



		// 라벨, 타이틀 위치
        int X_AXIS_LABEL_X = WIDTH - BG_PADDING_RIGHT - CS_PADDING_RIGHT;
        // The X label sits at the right end of the x axis, on the X title's row; the Y label sits
        // 5 px above the top of the plot, half the CS left padding in.
        int X_AXIS_LABEL_Y = HEIGHT - BG_PADDING_BOTTOM - (CS_PADDING_BOTTOM/3);

		int Y_AXIS_LABEL_X = BG_PADDING_LEFT + CS_PADDING_LEFT/2;
        int Y_AXIS_LABEL_Y = BG_PADDING_TOP + CS_PADDING_TOP-5;


        Y_AXIS_TITLE_X 					= BG_PADDING_LEFT + CS_PADDING_LEFT/2-Y_AXIS_TITLE_FONTSIZE;
		// Centres the vertical title: each character takes about one font size, so half of size
		// times length is subtracted from the plot's middle. With size 12 and 6 characters, the
		// text starts 36 px above the middle.
		Y_AXIS_TITLE_Y					= BG_PADDING_TOP + CS_PADDING_TOP + (HEIGHT - BG_PADDING_TOP - CS_PADDING_TOP - BG_PADDING_BOTTOM-CS_PADDING_BOTTOM)/2-Y_AXIS_TITLE_FONTSIZE*Y_AXIS_TITLE_NAME.length/2;


        if (TITLE_VISIBLE == 1) {
        	draw(g2, TITLE_NAME, TITLE_FONT,TITLE_FONTSIZE, TITLE_TEXT_COLOR, TITLE_X, TITLE_Y);
        }
        if (X_AXIS_LABEL_VISIBLE == 1){
			draw(g2, X_AXIS_LABEL_NAME, X_AXIS_LABEL_FONT, X_AXIS_LABEL_FONTSIZE, X_AXIS_LABEL_TEXT_COLOR, X_AXIS_LABEL_X, X_AXIS_LABEL_Y);
		}

        if(Y_AXIS_LABEL_VISIBLE == 1) {
        	draw(g2, Y_AXIS_LABEL_NAME, Y_AXIS_LABEL_FONT, Y_AXIS_LABEL_FONTSIZE, Y_AXIS_LABEL_TEXT_COLOR, Y_AXIS_LABEL_X, Y_AXIS_LABEL_Y);
        }
        if (X_AXIS_TITLE_VISIBLE == 1) {
        	draw(g2, X_AXIS_TITLE_NAME, X_AXIS_TITLE_FONT, X_AXIS_TITLE_FONTSIZE,  X_AXIS_TITLE_TEXT_COLOR, X_AXIS_TITLE_X, X_AXIS_TITLE_Y);
        }
        if (Y_AXIS_TITLE_VISIBLE == 1) {
       		draw(g2, Y_AXIS_TITLE_NAME, Y_AXIS_TITLE_FONT, Y_AXIS_TITLE_FONTSIZE, Y_AXIS_TITLE_TEXT_COLOR, Y_AXIS_TITLE_X, Y_AXIS_TITLE_Y);
        }
        // ====================================

        draw_axisX(g2);
        draw_axisY(g2);
    }

    // [ Line Style ]
    public void setStroke(Graphics2D g, int lineThick, int lineStyle) {
        // Style 0 and any unknown value give a solid line with square caps; style 1 gives a dash
        // of 5 units on and 5 off with butt caps. The width is the thickness in pixels.
        if(lineStyle == 0) {
   	        g.setStroke(new BasicStroke(lineThick, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
   	    } else if(lineStyle == 1) {
   	        float[] dash1 = {5.0f};
	        g.setStroke(new BasicStroke(lineThick, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash1, 0.0f));
	    } else {
	        g.setStroke(new BasicStroke(lineThick, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));
	    }
    }

    /**
     * Parameters are parsed as decimal, so colours arrive as decimal numbers; for example,
     * 16711680 is 0xFF0000 and gives (255, 0, 0). Any bits above the low 24 are ignored.
     */
    public Color GetColor(int colorval){
    	// 0xRRGGBB 형태의 값을 (r,g,b)형태로 변환.
    	int r =(colorval >> 16) & 0xFF;
  		int g =(colorval >> 8) & 0xFF;
  		int b = colorval & 0xFF;
  		return new Color(r, g, b);

   	}

   	// 선세팅
   	public void setLine(int color, int thick, int style){

   	}

    // Label 문자열을 화면에 출력
    public void draw(Graphics2D g, String name, String fontName, int size, int color, float x, float y) {
        g.setColor(GetColor(color));
        g.setFont(new Font(fontName, Font.BOLD, size));
        g.drawString(name, x, y);
    }

    // char 문자열을 한 글자씩 세로로 출력
    public void draw(Graphics2D g, char[] name, String fontName, int size, int color, float x, float y) {

       g.setColor(GetColor(color));
       g.setFont(new Font(fontName, Font.BOLD, size));

       // Each character is drawn on its own line, moving down by size + 2; at size 12 from y 100,
       // three letters land at 100, 114 and 128.
       for (int i = 0; i < name.length; i++) {
            g.drawChars(name, i, 1, (int) x, (int) y);
            y += size + 2;
        }
    }


    /**
     * Returns the longer of the two comma lists, or 0 if either is null; "1,2,3" with "4,5" gives
     * 3.
     */
    public int getValueCount(String X, String Y){
       if(X == null || Y == null) return 0;
       String [] DataX = X.split(",");
       String [] DataY = Y.split(",");
       return DataX.length > DataY.length ? DataX.length : DataY.length;
   }

    public float[] stringSplitFloat(String X, String ch){
        if(X == null) return null;
        // split drops trailing empty fields, so "1,2," gives two values, "," gives an empty array
        // and so null, and "" gives one empty field.
        String [] temp = X.split(ch);
        if(temp.length == 0) return null;

        float [] result = new float[temp.length];

        for(int i=0;i<temp.length;i++) {
            // Any empty field inside the list, as in "1,,2", discards the whole result and returns
            // null, which makes the drawers skip the series.
            if(temp[i].equals("")) {
                result = null;
                break;
            }
            result[i] = Float.parseFloat(temp[i]);
        }
        return result;
    }


   	// [ All Graph ]
	public int[] stringSplitInt(String X, String ch, int count) {
		// Only the first count fields are read and extra ones are ignored; an empty field returns
		// null. Integer.parseInt does not trim spaces, so "1, 2" throws.
		int [] result	= new int[count];
		String[] temp 	= new String[count];
		if(X != null) { temp = X.split(ch); }
		for(int i=0;i<count;i++) {
			if(temp[i].equals("")) {
				result = null;
				break;
			}
			result[i] = Integer.parseInt(temp[i]);
		}
		return result;
	}

    public void setFunctionGraph(String X, String Y, String Y2, int num){
    	System.out.println("setFunctionGraph 호출 : X : " + X + " / Y : "+ Y+ " / Y2 : " + Y2 );
		// Logs the new values, then delegates; the values use the same comma-list form as one
		// group of VALUE_X.
		setFunctionGraph2(X, Y, Y2, num);
	}

	// "%" 로 구분된 그래프별 값 중 num 번째를 newVal 로 교체
	public String setParamString(String org, String newVal, int num) {
		if(newVal == null) { return org; }
		if(num > GRAPH_COUNT) { return org; }

		String[] oldString = null;
		int len = 0;
		if(org != null && !org.equals("")) {
			oldString = org.split("%");
			len = oldString.length;
		}

		org = "";
		for(int i=0;i<GRAPH_COUNT;i++){
			if(i != 0) { org += "%"; }
			if(i == num) {
				org += newVal;
			} else if(oldString != null && i < len && oldString[i] != null){
				org += oldString[i];
			}
		}

		return org;
	}

	public void setFunctionGraph2(String X, String Y, String Y2, int num){
        // A null argument keeps that string as it was, so a line series can be updated without
        // touching VALUE_Y2.
        VALUE_X = setParamString(VALUE_X, X, num);
        VALUE_Y = setParamString(VALUE_Y, Y, num);
        VALUE_Y2 = setParamString(VALUE_Y2, Y2, num);

        // repaint only requests a later paint; the new values reach the screen on the next paint
        // call.
        repaint();
	}

    public void paint(Graphics g)
    {
        // The buffer is cleared every time, so every paint redraws the whole chart from the
        // current fields.
        buffG.clearRect(0, 0, WIDTH, HEIGHT);				// 이전 그림 지우기
        draw_graph_panel(buffG);
        draw_graph(buffG);
        g.drawImage(offscreen, 0, 0, this);
    }

	public void update(Graphics g)
    {
  		// Paints straight from the off-screen image without a separate clear.
  		paint(g);
    }


    public void draw_graph(Graphics g){
    	// Types are parsed again from the parameter each time. Series are drawn in index order, so
    	// later series paint over earlier ones, and a type other than 0, 1 or 2 draws nothing.
    	GRAPH_TYPE = stringSplitInt(getParameter("GRAPH_TYPE"), ",", GRAPH_COUNT);

        for(int i=0;i<GRAPH_COUNT;i++){
            if(GRAPH_TYPE[i] == 0) { //line
                draw_lineGraph((Graphics2D)g, i);
            }
            else if (GRAPH_TYPE[i] == 1){
                draw_barGraph((Graphics2D)g, i);
            }
            else if (GRAPH_TYPE[i] == 2){
                draw_rangeGraph((Graphics2D)g, i);
            }
        }
     }


	public boolean action(Event e, Object ob)
	{
		// Returning false in the old AWT event model reports the event as not handled.
		return false;
	}


	public String getImageData(){
		// repaint only schedules drawing, so the JPEG holds whatever offscreen contains when
		// ImageIO.write runs.
		repaint();
		ByteArrayOutputStream bas = new ByteArrayOutputStream();
		String ret = "";

		try {
			// If no bytes are written, BIN2HEX returns null; on IOException, ret keeps its initial
			// value.
			ImageIO.write((RenderedImage)offscreen, "jpg", bas);
			ret = BIN2HEX(bas.toByteArray());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ret;
	}

		public void draw_axisX(Graphics2D g2) {
		// Returns early when there are no intervals, so the label formula never divides by zero.
		if(X_AXIS_COUNT == 0) return;

		int	g_left 		= BG_PADDING_LEFT + CS_PADDING_LEFT;
        int	g_bottom 	= HEIGHT - BG_PADDING_BOTTOM-CS_PADDING_BOTTOM;

		g2.setColor(GetColor(axis_textColor));

        for(int k=0;k<X_AXIS_COUNT+1;k++) {
            float x;
            if(k == X_AXIS_COUNT) {
                x = X_AXIS_MAX;
            } else {
                // The arithmetic is integer before the float assignment, so values truncate: for
                // 0..100 with 6 intervals, the labels are 0, 16, 33, 50, 66, 83, and then exactly
                // 100 from the last step.
                x = X_AXIS_MIN + (X_AXIS_MAX - X_AXIS_MIN) * k/X_AXIS_COUNT;
            }
		    g2.setFont(new Font(X_AXIS_LABEL_FONT, Font.BOLD, axis_fontsize));
		    // Shifts each label 5 px left to roughly centre it on its grid position, with its
		    // baseline one font size below the axis.
		    g2.drawString(Integer.toString((int)x), g_left - 5 + ((x-X_AXIS_MIN) * grid_step_countX), g_bottom + axis_fontsize);
		}
	}

	public void draw_axisY(Graphics2D g2) {
		if(Y_AXIS_COUNT == 0) return;

        int g_bottom 	= HEIGHT - BG_PADDING_BOTTOM-CS_PADDING_BOTTOM;

    	g2.setColor(GetColor(axis_textColor));
        for(int k=0;k<Y_AXIS_COUNT+1;k++) {
            float y;
            if(k == Y_AXIS_COUNT) {
                y = Y_AXIS_MAX;
            } else {
                y = Y_AXIS_MIN + (Y_AXIS_MAX - Y_AXIS_MIN) * k/Y_AXIS_COUNT;
            }
		    g2.setFont(new Font(Y_AXIS_LABEL_FONT, Font.BOLD, axis_fontsize));
			// Labels stand axis_fontsize + 5 px left of the Y axis, moved 5 px down so the digits
			// sit level with their value's pixel row.
			g2.drawString(Integer.toString((int)y), BG_PADDING_LEFT+CS_PADDING_LEFT - (axis_fontsize+5), g_bottom + 5 - ((y-Y_AXIS_MIN) * grid_step_countY));
		}
	}

	public float[] GetValue(String val, int num){
		// split drops trailing empty groups, so with "1,2%9%" series 2 gets null here and is not
		// drawn.
		String[] groups = val.split("%");
		if(groups == null) return null;
		if(groups.length <= num) return null;
		return stringSplitFloat(groups[num], ",");
	}

	// Bar Graph
	public void draw_barGraph(Graphics2D g2, int num){
       	float[] value_x = GetValue(VALUE_X, num);
		float[] value_y = GetValue(VALUE_Y, num);
		if(value_x == null || value_y == null) return;


		float g_left = BG_PADDING_LEFT + CS_PADDING_LEFT;
		float g_bottom = HEIGHT - BG_PADDING_BOTTOM - CS_PADDING_BOTTOM;

		float y2 = -1;
		// -1 marks that no point has been plotted yet, so no joining line is drawn before the
		// second point.
		float x2 = -1;
		for (int i = 0; i < value_x.length; i++) {
			if(value_y.length > i){
				float x = value_x[i];
				float y = value_y[i];
				// Points outside the X range are skipped, while Y values are clamped to the axis
				// limits, so an off-scale value still draws a bar at the edge.
				if(x < X_AXIS_MIN || x > X_AXIS_MAX) continue;

				// Y축 최대 최소 표시하기.

				if(y > Y_AXIS_MAX) { y = Y_AXIS_MAX; }
				else if(y < Y_AXIS_MIN) { y = Y_AXIS_MIN; }

				// For example, with g_left 60, step 4.8 and x 25 from MIN 0, x1 is 180; with
				// g_bottom 400, Y step 3.6 and y 50, y1 is 220.
				float x1 = g_left + ( grid_step_countX * (x - X_AXIS_MIN) );
				float y1 = g_bottom - ( grid_step_countY * (y - Y_AXIS_MIN) );

				if(LINE_VISIBLE[num] == 1){
					if(x2 != -1 && y2 != -1) {
						g2.setColor(GetColor(GRAPH_COLOR[num]));
						setStroke(g2, GRAPH_THICK[num], GRAPH_STYLE[num]);
						g2.draw(new Line2D.Float(x1, y1, x2, y2));
					}
				}

				x2 = x1;
				y2 = y1;

				//소수점 자리수 표시
				String legend 	= String.format("%.2f", value_y[i]);

				// 값.
				g2.setColor(GetColor(GRAPH_COLOR[num]));
				//Bar
				if(GRAPH_STYLE[num] == 0){
					// The bar is centred on x1, starts half a point size above y1 and reaches down
					// to g_bottom. With thickness 10 and point size 6 at (180, 220), the rectangle
					// is (175, 217, 10, 183).
					g2.fillRect((int)x1- graphThick[num]/2,	(int)y1 - POINT_SIZE[num]/2, graphThick[num], (int)(g_bottom - (y1-POINT_SIZE[num]/2)));
				} else {
					g2.drawRect((int)x1- graphThick[num]/2,	(int)y1 - POINT_SIZE[num]/2, graphThick[num], (int)(g_bottom - (y1-POINT_SIZE[num]/2)));
				}

				// 라인의 범례
				if(GRAPH_NAME_VISIBLE[num] != 0){
					g2.setFont(new Font(X_AXIS_LABEL_FONT, Font.BOLD, LEGEND_FONTSIZE));
					g2.drawString(legend, x1-(legend.length()*3) , y1 - 10);


					// 그래프 이름.
					g2.setColor(GetColor(GRAPH_NAME_COLOR[num]));
					g2.setFont(new Font(GRAPH_NAME_FONT[num], Font.BOLD, GRAPH_NAME_FONTSIZE[num]));
					// The series name goes below the axis numbers: one font size below the axis
					// with no X intervals, two otherwise.
					if ( X_AXIS_COUNT == 0 ) {
                    	g2.drawString(GRAPH_NAME[num], x1 - (GRAPH_NAME[num].length() * (GRAPH_NAME_FONTSIZE[num]/5)), g_bottom + (axis_fontsize));
                	} else {
                   		g2.drawString(GRAPH_NAME[num], x1 - (GRAPH_NAME[num].length() * (GRAPH_NAME_FONTSIZE[num]/5)), g_bottom + (axis_fontsize*2));
                   	}
				}

			}
		}

	}

	//Range Graph
	public void draw_rangeGraph(Graphics2D g2, int num){
	   	float[] value_x = GetValue(VALUE_X, num);
		float[] value_y = GetValue(VALUE_Y, num);
		float[] value_y2 = GetValue(VALUE_Y2, num);
		if(value_y2 == null || value_x == null || value_y == null) { return; }
		float g_left = BG_PADDING_LEFT + CS_PADDING_LEFT;
		float g_bottom = HEIGHT - BG_PADDING_BOTTOM - CS_PADDING_BOTTOM;
		for (int i = 0; i < value_x.length; i++) {
			if(value_y.length > i){
				float x = value_x[i];
				float y = value_y[i];
				float y2 = value_y2[i];

				if(x < X_AXIS_MIN || x > X_AXIS_MAX) continue;

				// Y축 최대 최소 표시하기.
				if(y > Y_AXIS_MAX) { y = Y_AXIS_MAX; }
				else if(y < Y_AXIS_MIN) { y = Y_AXIS_MIN; }
				// Both ends are clamped to the Y range separately, so a range lying wholly outside
				// shrinks to a sliver at the edge.
				if(y2 > Y_AXIS_MAX) { y2 = Y_AXIS_MAX; }
				else if(y2 < Y_AXIS_MIN) { y2 = Y_AXIS_MIN; }

				float x1 = g_left + ( grid_step_countX * (x - X_AXIS_MIN) );
				float y1 = g_bottom - ( grid_step_countY * (y - Y_AXIS_MIN) );
				y2 = g_bottom - ( grid_step_countY * (y2 - Y_AXIS_MIN) );

				// 최대/최소가 역으로 올 경우 체크
				if(y1 > y2) { float t = y1; y1 = y2;  y2 = t; } //값을 바꿈

				// y1 ~ y2 구간 Bar
				g2.setColor(GetColor(GRAPH_COLOR[num]));
				if(GRAPH_STYLE[num] == 0) {
					// From half a point size above the upper end down to the lower end; with y1
					// 100, y2 180 and point size 6, the height is 83.
					g2.fillRect((int)x1 - graphThick[num]/2, (int)y1- POINT_SIZE[num]/2, graphThick[num], (int)(y2-(y1-POINT_SIZE[num]/2)));
				} else {
					g2.drawRect((int)x1 - graphThick[num]/2, (int)y1- POINT_SIZE[num]/2, graphThick[num], (int)(y2-(y1-POINT_SIZE[num]/2)));
				}

				if(GRAPH_NAME_VISIBLE[num] != 0){
						// 그래프 이름.
						g2.setColor(GetColor(GRAPH_NAME_COLOR[num]));
						g2.setFont(new Font(GRAPH_NAME_FONT[num], Font.BOLD, GRAPH_NAME_FONTSIZE[num]));

						if ( X_AXIS_COUNT == 0 ) {
    	                 	g2.drawString(GRAPH_NAME[num], x1 - (GRAPH_NAME[num].length() * (GRAPH_NAME_FONTSIZE[num]/5)), g_bottom + (axis_fontsize));
        	           } else {
            	          	g2.drawString(GRAPH_NAME[num], x1 - (GRAPH_NAME[num].length() * (GRAPH_NAME_FONTSIZE[num]/5)), g_bottom + (axis_fontsize*2));
                	   }
				}
			}
		}



	}

	/**
	 * Plots each point whose x lies in range, joins consecutive points when LINE_VISIBLE is 1,
	 * writes the value above each point, marks it when points are visible, and finally labels the
	 * line to the right of its last point.
	 */
	public void draw_lineGraph(Graphics2D g2, int num){
	   	float[] value_x = GetValue(VALUE_X, num);
		float[] value_y = GetValue(VALUE_Y, num);

		if(value_x == null || value_y == null) { return; }

		float g_left = BG_PADDING_LEFT + CS_PADDING_LEFT;
		float g_bottom = HEIGHT - BG_PADDING_BOTTOM - CS_PADDING_BOTTOM;

		float y2 = -1;
		float x2 = -1;
		System.out.println("value_x.length : "+value_x.length);
		for (int i = 0; i < value_x.length; i++) {
			if(value_y.length > i){
				float x = value_x[i];
				float y = value_y[i];
				if(x < X_AXIS_MIN || x > X_AXIS_MAX) continue;

			    // Y축 최대 최소 표시하기.
			    if (Y_AXIS_MAX < Y_AXIS_MIN) {
			        if( y > Y_AXIS_MIN) { y = Y_AXIS_MIN; }
    				else if (y < Y_AXIS_MAX) { y = Y_AXIS_MAX; }
			    } else {
    				if(y > Y_AXIS_MAX) { y = Y_AXIS_MAX; }
    				else if(y < Y_AXIS_MIN) { y = Y_AXIS_MIN; }
    			}

				float x1 = g_left + ( grid_step_countX * (x - X_AXIS_MIN) );
				float y1 = g_bottom - ( grid_step_countY * (y - Y_AXIS_MIN) );

				if(LINE_VISIBLE[num] == 1){
					if(x2 != -1 && y2 != -1) {
						g2.setColor(GetColor(GRAPH_COLOR[num]));
						setStroke(g2, GRAPH_THICK[num], GRAPH_STYLE[num]);
						g2.draw(new Line2D.Float(x1, y1, x2, y2));
					}
				}

                // Kept after the loop as the last plotted point, where LINE_NAME is drawn.
                x2 = x1;
      			y2 = y1;

    			System.out.println("LINE_NAME x1 : "+x1+" / y1 : "+y1+" / x2 : "+x2+" / y2 : "+y2);
    			//소수점 자리수 표시
    			String legend 	= String.format("%.2f", value_y[i]);

				// 라인의 범례
				g2.setColor(GetColor(GRAPH_COLOR[num]));
				if(GRAPH_NAME_VISIBLE[num] != 0){
					g2.setFont(new Font(X_AXIS_LABEL_FONT, Font.BOLD, GRAPH_NAME_FONTSIZE[num]));
					// The value text is moved left by three pixels per character to roughly centre
					// it, and placed 10 px above the point.
					g2.drawString(legend, x1-(legend.length()*3) , y1 - 10);
				}
				// 그래프 이름.
				g2.setColor(GetColor(GRAPH_NAME_COLOR[num]));

				if(GRAPH_NAME_VISIBLE[num] != 0){
					g2.setFont(new Font(GRAPH_NAME_FONT[num], Font.BOLD, GRAPH_NAME_FONTSIZE[num]));
					if ( X_AXIS_COUNT == 0 ) {
                    	g2.drawString(GRAPH_NAME[num], x1 - (GRAPH_NAME[num].length() * (GRAPH_NAME_FONTSIZE[num]/5)), g_bottom + (axis_fontsize));
                	} else {
                   		g2.drawString(GRAPH_NAME[num], x1 - (GRAPH_NAME[num].length() * (GRAPH_NAME_FONTSIZE[num]/5)), g_bottom + (axis_fontsize*2));
                   	}
				}

				if(POINT_VISIBLE[num] == 1){
					// Point type 1 draws a filled circle and type 2 a filled square, both centred
					// on the point; any other type draws no marker.
					if(POINT_TYPE[num] == 1){
						g2.setColor(GetColor(POINT_COLOR[num]));
						g2.fill(new Ellipse2D.Float(x1 - POINT_SIZE[num]/2, y1 - POINT_SIZE[num]/2, POINT_SIZE[num], POINT_SIZE[num]));
					} else if(POINT_TYPE[num] == 2) {
						g2.setColor(GetColor(POINT_COLOR[num]));
						g2.fill(new Rectangle2D.Float(x1 - POINT_SIZE[num]/2, y1 - POINT_SIZE[num]/2, POINT_SIZE[num], POINT_SIZE[num]));
					}
				}
			}
		}

		// Drawn 10 px right of the last plotted point; if no point was plotted, x2 and y2 are
		// still -1, so the name lands near the top-left corner.
		if(LINE_NAME != null && LINE_NAME[num] != null && !LINE_NAME[num].equals("")) {
		    System.out.println("LINE_NAME : "+LINE_NAME[num]+" / x2 : "+x2+" / y2 : "+y2);
		    g2.setColor(GetColor(GRAPH_NAME_COLOR[num]));
		    g2.setFont(new Font(GRAPH_NAME_FONT[num], Font.BOLD, GRAPH_NAME_FONTSIZE[num]));
		    g2.drawString(LINE_NAME[num], x2 + 10, y2);
		}

	}

}
