package file.open.model;

import file.open.util.parse.CsvParser;

/**
 * Opens a CSV file as OpenXlsFileModel opens an .xls file, through CsvParser.
 */
public class OpenCsvFileModel extends OpenXlsFileModel {

    public OpenCsvFileModel() {
        super(new CsvParser());
    }
}
