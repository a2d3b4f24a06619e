package file.open.util.parse;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Reads only the first sheet of an .xlsx workbook into rows of strings, by XlsParser's rules.
 */
public class XlsxParser extends XlsParser {

    @Override
    protected Workbook openWorkbook(InputStream excelDocumentStream) throws IOException {
        return new XSSFWorkbook(excelDocumentStream);
    }
}
