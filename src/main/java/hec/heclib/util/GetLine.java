package hec.heclib.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

public class GetLine {

    private BufferedReader _reader;

    public GetLine(String s) {
        _reader = new BufferedReader(new StringReader(s));
    }
    // Next line without its ending ("\n", "\r" or "\r\n"); null after the last line.
    public String readLineWithReturns() {
        try {
            return _reader.readLine();
        }
        catch (IOException e) {
            return null;
        }
    }
}
