import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.math.BigInteger;

import javax.imageio.ImageIO;

import org.junit.Test;

public class LineGraphTest {

    /** The colour at (x, y), as 0xRRGGBB. */
    private static int rgb(BufferedImage image, int x, int y) {
        return image.getRGB(x, y) & 0xFFFFFF;
    }

    /** Whether any pixel of the given box has the colour. */
    private static boolean anyIn(BufferedImage image, int x, int y, int width, int height, int colour) {
        for (int i = x; i < x + width; i++) {
            for (int j = y; j < y + height; j++) {
                if (rgb(image, i, j) == colour) return true;
            }
        }
        return false;
    }

    /** Entry num of a comma-separated int parameter. */
    private static int entry(AppletHost host, String name, int num) {
        return Integer.parseInt(host.params.get(name).split(",")[num]);
    }

    // ===== Jobs =====

    @Test
    public void chartFrameDrawsAxesGridsAndTitle() throws Exception {
        AppletHost host = new AppletHost();
        BufferedImage image = host.paint();
        int bottom = host.py(0), left = host.px(0);

        assertTrue("X axis", anyIn(image, host.px(55), bottom - 2, 1, 5, host.param("X_AXIS_BORDER_COLOR")));
        assertTrue("Y axis", anyIn(image, left - 2, host.py(55), 5, 1, host.param("Y_AXIS_BORDER_COLOR")));
        // X_AXIS_MAJOR_GRID 5 over 0..100 puts a vertical line at 20, a horizontal one at 80.
        assertEquals(host.param("X_AXIS_MAJOR_GRID_COLOR"), rgb(image, host.px(20), host.py(85)));
        assertEquals(host.param("Y_AXIS_MAJOR_GRID_COLOR"), rgb(image, host.px(5), host.py(80)));
        int size = host.param("TITLE_FONTSIZE");
        assertTrue("title", anyIn(image, host.param("TITLE_X"), host.param("TITLE_Y") - size, size * 4, size,
                host.param("TITLE_TEXT_COLOR")));

        // The Y title, one letter under another, is centred on the plot area by its own font size.
        AppletHost bigX = new AppletHost("X_AXIS_TITLE_FONTSIZE", "30");
        int ySize = bigX.param("Y_AXIS_TITLE_FONTSIZE");
        int first = bigX.py(50) - ySize * bigX.params.get("Y_AXIS_TITLE_NAME").length() / 2;
        BufferedImage titled = bigX.paint();
        int colour = bigX.param("Y_AXIS_TITLE_TEXT_COLOR");
        assertTrue(anyIn(titled, 0, first - ySize, left, ySize, colour));
        assertFalse(anyIn(titled, 0, bigX.py(100), left, first - ySize - bigX.py(100), colour));
    }

    @Test
    public void lineGraphDrawsPointsAndSegments() throws Exception {
        AppletHost host = new AppletHost();
        BufferedImage image = host.paint();

        // Graph 0 passes (30,60) and (50,40), and ends at (90,70): only the last
        // point is not drawn over by a later segment.
        assertEquals(entry(host, "POINT_COLOR", 0), rgb(image, host.px(90), host.py(70)));
        assertEquals(entry(host, "GRAPH_COLOR", 0), rgb(image, host.px(40), host.py(50)));
    }

    @Test
    public void barGraphFillsFromItsValueDownToTheAxis() throws Exception {
        AppletHost host = new AppletHost();
        BufferedImage image = host.paint();
        int colour = entry(host, "GRAPH_COLOR", 1);

        // Graph 1 has a bar at x 45 of height 50.
        assertEquals(colour, rgb(image, host.px(45), host.py(25)));
        assertNotEquals(colour, rgb(image, host.px(45), host.py(50) - 3));
    }

    @Test
    public void rangeGraphFillsBetweenItsTwoValues() throws Exception {
        AppletHost host = new AppletHost();
        BufferedImage image = host.paint();
        int colour = entry(host, "GRAPH_COLOR", 2);

        // Graph 2 spans 20 to 45 at x 35.
        assertEquals(colour, rgb(image, host.px(35), host.py(32)));
        assertNotEquals(colour, rgb(image, host.px(35), host.py(50)));
        assertNotEquals(colour, rgb(image, host.px(35), host.py(15)));

        // A point size raises the top by half of it; the bar still reaches down to 20.
        AppletHost pointed = new AppletHost("POINT_SIZE", "8,0,8");
        assertEquals(colour, rgb(pointed.paint(), host.px(35), host.py(20) - 2));
    }

    @Test
    public void setFunctionGraphRedrawsOnlyTheGivenSeries() throws Exception {
        AppletHost host = new AppletHost();
        host.applet.setFunctionGraph("50", "90", null, 1);
        host.applet.setFunctionGraph(null, "60,70,65,80,75", null, 2);
        BufferedImage image = host.paint();
        int bar = entry(host, "GRAPH_COLOR", 1), range = entry(host, "GRAPH_COLOR", 2);

        assertEquals(bar, rgb(image, host.px(50), host.py(60)));
        assertNotEquals(bar, rgb(image, host.px(45), host.py(25)));
        // Only Y changed: the range keeps its X at 35 and its Y2 at 45, now up to 70.
        assertEquals(range, rgb(image, host.px(35), host.py(57)));
        assertNotEquals(range, rgb(image, host.px(35), host.py(32)));
    }

    @Test
    public void getImageDataReturnsTheChartAsJpegHex() throws Exception {
        AppletHost host = new AppletHost();
        host.paint();
        String hex = host.applet.getImageData();

        assertTrue(hex.matches("[0-9A-F]+"));
        // A leading byte 0x10 keeps any leading zero bytes of the data; it is skipped below.
        byte[] data = new BigInteger("10" + hex, 16).toByteArray();
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(data, 1, data.length - 1));
        assertEquals(host.param("WIDTH"), image.getWidth());
        assertEquals(host.param("HEIGHT"), image.getHeight());
    }

    // ===== Rules the jobs rest on =====

    @Test
    public void emptyFieldOrMissingGroupSkipsAGraph() throws Exception {
        AppletHost host = new AppletHost(
                "VALUE_X", "10,30,50,70,90%25,,65,85%15,35,55,75,95",
                "VALUE_Y2", "35,45,40,55,50");
        BufferedImage image = host.paint();

        assertEquals(entry(host, "POINT_COLOR", 0), rgb(image, host.px(90), host.py(70)));
        assertNotEquals(entry(host, "GRAPH_COLOR", 1), rgb(image, host.px(25), host.py(15)));
        assertNotEquals(entry(host, "GRAPH_COLOR", 2), rgb(image, host.px(35), host.py(32)));
    }

    @Test
    public void axisCountsAreAdjusted() throws Exception {
        // count, count after init over 0..100: 0 is taken as 2, then gets one more like any count
        // that the range holds.
        String[][] cases = { {"0", "3"}, {"200", "2"}, {"4", "5"} };
        for (String[] c : cases) {
            AppletHost host = new AppletHost("X_AXIS_COUNT", c[0], "Y_AXIS_COUNT", c[0]);
            assertEquals("X count " + c[0], Integer.parseInt(c[1]), host.applet.X_AXIS_COUNT);
            assertEquals("Y count " + c[0], Integer.parseInt(c[1]), host.applet.Y_AXIS_COUNT);
        }
    }

    @Test
    public void yValuesAreClampedAndXValuesOutsideSkipped() throws Exception {
        AppletHost host = new AppletHost();
        host.applet.setFunctionGraph("50,110", "150,50", null, 0);
        BufferedImage image = host.paint();
        int point = entry(host, "POINT_COLOR", 0);

        assertEquals(point, rgb(image, host.px(50), host.py(100)));
        assertNotEquals(point, rgb(image, host.px(110), host.py(50)));
    }

    @Test
    public void bin2hexMasksNegativeBytesAndGivesNullForEmpty() {
        assertEquals("FF3F80", LineGraph.BIN2HEX(new byte[] {-1, 0x3F, -128}));
        assertNull(LineGraph.BIN2HEX(new byte[0]));
    }

    @Test
    public void setParamStringIgnoresANumBeyondGraphCount() throws Exception {
        AppletHost host = new AppletHost();
        String org = "1%2%3";

        assertSame(org, host.applet.setParamString(org, "9", host.param("GRAPH_COUNT") + 1));
    }

    @Test
    public void lineNameOfFourUnderscoresMeansNone() throws Exception {
        AppletHost named = new AppletHost();
        AppletHost unnamed = new AppletHost("LINE_NAME", "____");
        // The name is drawn 10 px right of the last point, (90,70), on its baseline.
        int x = named.px(90) + 10, y = named.py(70), size = entry(named, "GRAPH_NAME_FONTSIZE", 0);
        int colour = entry(named, "GRAPH_NAME_COLOR", 0);

        assertTrue(anyIn(named.paint(), x, y - size, size * 3, size * 3 / 2, colour));
        assertFalse(anyIn(unnamed.paint(), x, y - size, size * 3, size * 3 / 2, colour));
    }
}
