import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Plays the host's part as javaws does: hands the params of LineGraph.jnlp (with any overrides,
 * given as name, value pairs) to the applet through an AppletStub, makes it displayable in a
 * Frame, calls init() and paints it, all on the event thread.
 */
class AppletHost implements AppletStub {
    final Map<String, String> params = new HashMap<>();
    final LineGraph applet = new LineGraph();

    AppletHost(String... overrides) throws Exception {
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File("LineGraph.jnlp")).getElementsByTagName("param");
        for (int i = 0; i < nodes.getLength(); i++) {
            Element param = (Element) nodes.item(i);
            params.put(param.getAttribute("name"), param.getAttribute("value"));
        }
        for (int i = 0; i < overrides.length; i += 2) {
            params.put(overrides[i], overrides[i + 1]);
        }
        applet.setStub(this);
        EventQueue.invokeAndWait(() -> {
            Frame frame = new Frame();
            frame.add(applet);
            frame.addNotify();
            applet.init();
        });
    }

    /** Paints the applet and returns its offscreen image. */
    BufferedImage paint() throws Exception {
        BufferedImage screen = new BufferedImage(applet.WIDTH, applet.HEIGHT, BufferedImage.TYPE_INT_RGB);
        EventQueue.invokeAndWait(() -> applet.paint(screen.getGraphics()));
        return (BufferedImage) applet.offscreen;
    }

    int param(String name) {
        return Integer.parseInt(params.get(name));
    }

    /** The pixel column of data value x, as the applet maps it. */
    int px(double x) {
        int left = param("BG_PADDING_LEFT") + param("CS_PADDING_LEFT");
        int width = param("WIDTH") - left - param("BG_PADDING_RIGHT") - param("CS_PADDING_RIGHT");
        return (int) (left + (x - param("X_AXIS_MIN")) * width / (param("X_AXIS_MAX") - param("X_AXIS_MIN")));
    }

    /** The pixel row of data value y, as the applet maps it. */
    int py(double y) {
        int bottom = param("HEIGHT") - param("BG_PADDING_BOTTOM") - param("CS_PADDING_BOTTOM");
        int height = bottom - param("BG_PADDING_TOP") - param("CS_PADDING_TOP");
        return (int) (bottom - (y - param("Y_AXIS_MIN")) * height / (param("Y_AXIS_MAX") - param("Y_AXIS_MIN")));
    }

    public boolean isActive() { return true; }
    public URL getDocumentBase() { return getCodeBase(); }
    public URL getCodeBase() {
        try {
            return new File(".").toURI().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }
    public String getParameter(String name) { return params.get(name); }
    public AppletContext getAppletContext() { return null; }
    public void appletResize(int width, int height) { }
}
