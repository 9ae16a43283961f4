/*
 * Tests check that StringPrint puts at most the first 25 lines of a text on a single page and sets
 * its done flag, and that GetLine splits text on every line ending. The lines helper builds the
 * sample text. The done helper calls print once on a page of chosen height and returns the flag.
 */
package hec.heclib.util;

import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import javax.print.DocFlavor;
import javax.print.StreamPrintServiceFactory;
import org.junit.Test;

public class StringPrintTest {

    /**
     * Joins the numbers 0 to n-1 with '\n' and no trailing newline, so lines(3) is "0\n1\n2".
     */
    static String lines(int n) {
        String s = "0";
        for (int i = 1; i < n; i++)
            s = s + '\n' + i;
        return s;
    }

    @Test
    public void printsFirst25LinesOnOnePage() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPrintService(StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
            DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0].getPrintService(out));
        job.setPrintable(new StringPrint(lines(120)));
        job.print();
        String ps = out.toString("ISO-8859-1");
        // Splitting on the page marker gives one more piece than there are markers, so 2 pieces
        // means exactly one page.
        assertEquals(2, ps.split("%%Page:").length);
        assertTrue(ps.contains("<3234>"));
        assertFalse(ps.contains("<3235>"));
    }

    /**
     * The imageable area covers the whole paper, so height is the full usable page height.
     */
    static boolean done(String text, double height, int pageIndex, int answer) throws Exception {
        Graphics g = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics();
        Paper paper = new Paper();
        paper.setSize(600, height);
        paper.setImageableArea(0, 0, 600, height);
        PageFormat pf = new PageFormat();
        pf.setPaper(paper);
        StringPrint sp = new StringPrint(text);
        assertEquals(answer, sp.print(g, pf, pageIndex));
        return sp.done;
    }

    @Test
    public void capsAt25LinesAndStopsAtPageHeight() throws Exception {
        assertTrue(done(lines(25), 2000, 0, Printable.PAGE_EXISTS));
        assertFalse(done(lines(26), 2000, 0, Printable.PAGE_EXISTS));
        // Three lines on a 40-unit page are expected not to all fit, so done stays false.
        assertFalse(done(lines(3), 40, 0, Printable.PAGE_EXISTS));
        assertTrue(done("", 40, 0, Printable.PAGE_EXISTS));
        assertFalse(done(lines(3), 2000, 1, Printable.NO_SUCH_PAGE));
    }

    @Test
    public void getLineDropsEachLineEnding() {
        // Covers CRLF, lone CR and LF, plus an empty line between two LFs.
        GetLine gl = new GetLine("a\r\nb\rc\n\nd");
        for (String line : new String[] {"a", "b", "c", "", "d", null})
            assertEquals(line, gl.readLineWithReturns());
    }
}
