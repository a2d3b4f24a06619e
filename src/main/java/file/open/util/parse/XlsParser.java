/*
 * Reads the first sheet of an .xls workbook through Apache POI into the inherited string table,
 * with one table row per sheet row. readLinesCollection opens the file, calls openWorkbook and
 * then initParser, which sets the sheet and row count that splitLine needs. It then calls
 * splitLine until that returns null. openWorkbook is the only format-specific step, and it is
 * protected so a subclass can override it.
 */
package file.open.util.parse;

import file.open.util.datastructures.TwoDimensionalArrayList;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class XlsParser extends ParserInterface{
    Sheet m_sheet;
    /**
     * One past the last row number, so rows absent from the file are counted too. m_iCurrentRow is
     * the read cursor.
     */
    int m_iNbRows;
    int m_iCurrentRow = 0;
    /**
     * The same layout that java.util.Date.toString uses, so date cells come out as text in that
     * shape.
     */
    private static final String JAVA_TOSTRING = "EEE MMM dd HH:mm:ss zzz yyyy";

    public XlsParser() {
        list=new TwoDimensionalArrayList<String>();
    }

    public void initParser(Sheet sheet) {
        m_sheet = sheet;
        // Example: if the last row index is 4, this is 5, and splitLine returns rows 0 to 4.
        m_iNbRows = sheet.getLastRowNum() + 1;
    }

    public String[] splitLine() throws Exception {
        // A null result is the end signal that stops the loop in readLinesCollection.
        if (m_iCurrentRow == m_iNbRows)
            return null;
        Row row = m_sheet.getRow(m_iCurrentRow);
        // An absent row reads as a row with no cells, so later rows are still returned.
        if (row == null) {
            m_iCurrentRow++;
            return new String[0];
        }

        short iCurrent;
        int noOfCells = row.getPhysicalNumberOfCells();

        // sized to cover gaps, since cells are stored at their column index
        String[] values = new String[Math.max(noOfCells, row.getLastCellNum())];
        // Example: cells only in columns 1 and 3 give first 1, last 4 and an array of 4; index 0
        // stays null and index 2 becomes "". A row with no cells reports -1, skips the loop and
        // returns an empty array.
        short firstCellNum = row.getFirstCellNum();
        short lastCellNum = row.getLastCellNum();
        if (firstCellNum >= 0 && lastCellNum >= 0) {
            for (iCurrent = firstCellNum; iCurrent < lastCellNum; iCurrent++) {
                Cell cell = row.getCell(iCurrent);
                double value;
                Date date;
                SimpleDateFormat dateFormat;
                if (cell == null) {
                    values[iCurrent] = "";
                } else {
                    // A missing cell gives "" but a blank cell gives null; formula, boolean and
                    // error cells are also null.
                    switch (cell.getCellType()) {
                        case HSSFCell.CELL_TYPE_NUMERIC:

                            value = cell.getNumericCellValue();
                            if (HSSFDateUtil.isCellDateFormatted(cell)) {
                                if (HSSFDateUtil.isValidExcelDate(value)) {
                                    date = HSSFDateUtil.getJavaDate(value);
                                    dateFormat = new SimpleDateFormat(JAVA_TOSTRING);
                                    values[iCurrent] = dateFormat.format(date);
                                } else {
                                    // The throw ends reading in readLinesCollection, which keeps
                                    // the rows already added.
                                    throw new Exception("Invalid Date value found at row number " + row.getRowNum()
                                            + " and column number " + cell.getNumericCellValue());
                                }
                            } else {
                                // Double.toString text: 42 becomes "42.0" and 0.0001 becomes
                                // "1.0E-4".
                                values[iCurrent] = value + "";
                            }
                            break;

                        case HSSFCell.CELL_TYPE_BLANK:
                            values[iCurrent] = null;
                            break;

                        case HSSFCell.CELL_TYPE_STRING:
                            values[iCurrent] = cell.getStringCellValue();
                            break;

                        default:
                            values[iCurrent] = null;
                            break;
                    }
                }
            }
        }
        m_iCurrentRow++;
        return values;
    }

    public Iterator readLinesCollection(String path){
        Workbook workBook = null;
        File file1 = new File(path);
        InputStream excelDocumentStream = null;
        try {
            excelDocumentStream = new FileInputStream(file1);
            workBook = openWorkbook(excelDocumentStream);
            // Only the sheet at index 0 is read.
            initParser(workBook.getSheetAt(0));
            int count = 0;

            String[] rowValues;
            while ((rowValues = splitLine()) != null) {
                // Null entries are added too, and count also advances for absent rows, so the
                // table row number equals the sheet row index.
                for (int iCurrent = 0; iCurrent < rowValues.length; iCurrent++) {
                    list.Add(rowValues[iCurrent], count);
                }
                count += 1;
            }
            excelDocumentStream.close();
        }catch(Exception e){
            e.printStackTrace();
        }
        return createIteratorCollection();
    }

    protected Workbook openWorkbook(InputStream excelDocumentStream) throws IOException {
        // POIFSFileSystem reads the OLE2 container that .xls files use, and HSSFWorkbook builds
        // the workbook from it.
        POIFSFileSystem fsPOI = new POIFSFileSystem(new BufferedInputStream(
                excelDocumentStream));
        return new HSSFWorkbook(fsPOI);
    }
}
