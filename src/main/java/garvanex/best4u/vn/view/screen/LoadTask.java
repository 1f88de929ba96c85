package garvanex.best4u.vn.view.screen;

import android.os.AsyncTask;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import java.io.IOException;

/**
 * Reads one address of the content server off the main thread. onPostExecute gets the text, or
 * null when the network fails.
 */
abstract class LoadTask extends AsyncTask<String, Void, String> {

    @Override
    protected String doInBackground(String... url) {
        try {
            return new OkHttpClient().newCall(new Request.Builder().url(url[0]).build()).execute().body().string();
        } catch (IOException e) {
            return null;
        }
    }
}
