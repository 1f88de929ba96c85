/*
 * Keeps two daily counters, reads left and video views left, in one private app file together with
 * the date they belong to. ReadFile loads them and refreshes them when the caller's date string
 * does not contain the stored date. Callers then spend counts through the setters, and saveToFile
 * writes the counters back under a new date. Call ReadFile first; otherwise saveToFile writes the
 * starting zeros.
 */
package garvanex.best4u.vn.model.tool;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Locale;

public class FileHelper {
    private static String MY_FILE_NAME = "dataappmanga";

    private String ngay = "";
    private String k = "k";

    private int doc=0,xem=0;
    /**
     * Per-day starting amounts: views reset to 5 on each new day, and reads are raised to at least
     * 10 while a higher saved count is kept.
     */
    private int docmd=10,xemmd=5;
private String fileName="data.txt";
    private String path = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/appdata/readwrite/";
    private String TAG = FileHelper.class.getName();

    /**
     * Returns the raw file text, or null when the file cannot be read; text already read is still
     * returned if parsing it fails. Any exception, such as a missing file or too few parts, sets
     * both counters to the defaults. Example: stored date 05112024 with reads 3 and sm 06112024
     * gives views 5 and reads 10.
     */
    public String ReadFile(Context c,String sm) {
        String readStr = null;
        try {
            FileInputStream fIn = c.openFileInput(MY_FILE_NAME);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                    fIn));
            StringBuilder sb = new StringBuilder();
            String inputStr;
            while ((inputStr = bufferedReader.readLine()) != null) {
                sb.append(inputStr);
            }
            readStr = sb.toString();
            // stored as date + k + reads + k + views
            String[] m = readStr.split(k);
            ngay = m[0];
            doc = Integer.parseInt(m[1]);
            xem=Integer.parseInt(m[2]);
            if (sm.contains(ngay) == false) {
                xem=xemmd;
                if(doc<docmd)
                    doc=docmd;
            }
            bufferedReader.close();
        } catch (Exception ex) {
            xem=xemmd;
            doc=docmd;
        }
        return readStr;
    }

    /**
     * Stores s as the current date and writes date, reads and views joined by k, replacing earlier
     * content because MODE_PRIVATE does not append. Returns false if opening or writing fails.
     */
    public boolean saveToFile(Context c, String s) {
        ngay = s;
        String sm=ngay+k+doc+k+xem;
        File f = new File(MY_FILE_NAME);
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream fos = c.openFileOutput(MY_FILE_NAME,
                    Context.MODE_PRIVATE);
            fos.write(sm.getBytes());
            fos.close();
            return true;
        } catch (Exception ex) {

        }return false;
    }

    /**
     * Today's name for ReadFile and saveToFile. Calendar.MONTH is zero-based, hence the + 1. Day
     * and month are padded to two digits, so no two dates share a name.
     */
    public static String today() {
        Calendar now = Calendar.getInstance();
        return String.format(Locale.US, "%02d%02d%d", now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR));
    }

    /**
     * Returns the stored count of reads left.
     */
    public int getDoc() {
        return doc;
    }

    /**
     * Changes made through the setters are only in memory until saveToFile runs.
     */
    public void setDoc(int d) {
        doc=d;
    }

    public int getXem() {
        return xem;
    }

    public void setXem(int x) {
        this.xem=x;
    }
}
