/*
 * Prints a string on a single page through the AWT printing API: the job calls print, which splits
 * the text with GetLine and draws it line by line in a 12-point font from the imageable top. main
 * builds 120 numbered sample lines and prints them.
 */
package hec.heclib.util;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

public class StringPrint implements Printable {

    private static Font fnt = new Font("Helvetica", Font.PLAIN, 24);

    String _s = "";
    boolean done =false;

    public StringPrint(String s) {
        _s = new String(s);
    }
    /**
     * Only page index 0 has content, so the job prints one page.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        System.out.println("pageIndex = "+pageIndex);
        if (pageIndex>0)
            return Printable.NO_SUCH_PAGE;
        
        Font dial = new Font("DialogInput",Font.PLAIN,12);
        
        g.setFont(dial);
        
        double height = pf.getImageableHeight();
        double x = pf.getImageableX();
        double y = pf.getImageableY();
        System.out.println("Page Image height = "+height);
        System.out.println("x = "+x+"  y = "+y);

        GetLine gl = new GetLine(_s);

        FontMetrics fm = g.getFontMetrics(dial);

        int fontHeight = fm.getHeight();
        int fontDescent = fm.getDescent();
        System.out.println("fontHeight = "+fontHeight+"  fontDescent = "+fontDescent);
        // drawString places text by its baseline, so the first line sits one font height below the
        // imageable top.
        double curHeight = y + (fontHeight);

        String nextLine;
        int count = 0;

        nextLine = gl.readLineWithReturns();
        System.out.println("nextline = "+nextLine);
        // Print each string segment
        while ((nextLine != null) && (count < 25)) {
            count++;
            // Stops before drawing once the following baseline would pass the imageable bottom.
            if ((curHeight + fontHeight) > y + height)
              return Printable.PAGE_EXISTS;
            System.out.println(nextLine);
            g.drawString(nextLine, (int)x, (int)curHeight);
            curHeight = curHeight + fontHeight;
            nextLine = gl.readLineWithReturns();
            System.out.println("nextLine = "+nextLine);
        }
        // A null line means GetLine had no text left before either limit was reached.
        if (nextLine == null)
            done = true;
        return Printable.PAGE_EXISTS;
    }

    public static void main(String args[]) {
        //generate some text to print
        int i;
        PrinterJob job = PrinterJob.getPrinterJob();
        String s = "0";
        for (i=1; i<120; i++) {
           s = s + '\n' + i;
        }
        System.out.println(s);
        job.setPrintable(new StringPrint(s));
        // Printing runs only if the user confirms the dialog; a failed print exits with status 1.
        if (job.printDialog()) {
            try {job.print();}
            catch (Exception e) {e.printStackTrace(); System.exit(1);}
        }
        System.exit(0);
    }
}
