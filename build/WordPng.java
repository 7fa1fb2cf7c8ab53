import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

/**
 * Draws the placeholder PNGs that carry a figure or a word (build/res-gen.py runs it).
 * Usage: java build/WordPng.java < lines, each "path TAB width TAB height TAB rrggbb TAB text":
 * the text, as large as fits, centred on the solid colour, in white or near-black, whichever reads
 * better on it; DejaVu Sans Bold, and WenQuanYi Micro Hei (fonts-wqy-microhei) for Chinese.
 */
public class WordPng {
    static final String LATIN = "/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf";
    static final Color DARK = new Color(0x20, 0x20, 0x20);
    static final String CJK = "/usr/share/fonts/truetype/wqy/wqy-microhei.ttc";

    public static void main(String[] args) throws Exception {
        Font latin = Font.createFont(Font.TRUETYPE_FONT, new File(LATIN));
        Font cjk = new File(CJK).exists() ? Font.createFonts(new File(CJK))[0] : null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] f = line.split("\t", 5);
            int w = Integer.parseInt(f[1]), h = Integer.parseInt(f[2]);
            Color bg = new Color(Integer.parseInt(f[3], 16));
            Font font = latin.canDisplayUpTo(f[4]) < 0 ? latin : cjk;
            if (font == null) throw new IllegalStateException("no Chinese font (apt-get install fonts-wqy-microhei): " + f[4]);
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(bg);
            g.fillRect(0, 0, w, h);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
            // one size for a whole set: the reference glyph (a digit, or a Chinese character) fills
            // four fifths of the height unless the text is too wide; the text sits on its baseline
            FontRenderContext frc = g.getFontRenderContext();
            String ref = font == latin ? "0" : "\u56fd";
            Rectangle2D box;
            double width;
            float size = h * 2;
            do {
                size -= 0.5f;
                box = font.deriveFont(size).createGlyphVector(frc, ref).getVisualBounds();
                width = font.deriveFont(size).getStringBounds(f[4], frc).getWidth();
            } while (size > 4 && (box.getHeight() > h * 0.8 || width > w * 0.9));
            g.setFont(font.deriveFont(size));
            g.setColor(contrast(bg, Color.WHITE) >= contrast(bg, DARK) ? Color.WHITE : DARK);
            g.drawString(f[4], (float) (w - width) / 2, (float) ((h - box.getHeight()) / 2 - box.getY()));
            g.dispose();
            ImageIO.write(img, "png", new File(f[0]));
        }
    }

    static double luminance(Color c) {
        double[] v = {c.getRed(), c.getGreen(), c.getBlue()};
        for (int i = 0; i < 3; i++) {
            v[i] /= 255;
            v[i] = v[i] <= 0.03928 ? v[i] / 12.92 : Math.pow((v[i] + 0.055) / 1.055, 2.4);
        }
        return 0.2126 * v[0] + 0.7152 * v[1] + 0.0722 * v[2];
    }

    static double contrast(Color a, Color b) {
        double x = luminance(a), y = luminance(b);
        return (Math.max(x, y) + 0.05) / (Math.min(x, y) + 0.05);
    }
}
