// Stand-in for a printer: offers the JDK's PostScript stream service as the one print service,
// writing each print job as PostScript to printout.ps in the working folder.
import java.io.FileOutputStream;
import java.io.IOException;
import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

public class FilePrinter extends PrintServiceLookup {

    private PrintService _service;

    public FilePrinter() throws IOException {
        _service = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
            DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript")[0]
            .getPrintService(new FileOutputStream("printout.ps"));
    }
    public PrintService getDefaultPrintService() {
        return _service;
    }
    public PrintService[] getPrintServices() {
        return new PrintService[] {_service};
    }
    public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
        return getPrintServices();
    }
    public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
        return new MultiDocPrintService[0];
    }
}
