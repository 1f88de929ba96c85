/*
 * Shows the launcher's story names and opens the tapped story. onCreate first loads today's
 * counters into the shared FileHelper, then reads the server address from the default preferences
 * and fetches it with a LoadTask. onPostExecute parses the text into StoryMST objects, keeps them
 * in arrStoryAll and fills the list with their getTen names. A tap stores the chosen StoryMST in
 * DTAPP, then starts StroryAllActyvity.
 */
package garvanex.best4u.vn.view.screen;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import garvanex.best4u.vn.DTAPP;
import garvanex.best4u.vn.R;
import garvanex.best4u.vn.model.tool.Convert;
import garvanex.best4u.vn.model.tool.FileHelper;
import garvanex.best4u.vn.object.model.Language;
import garvanex.best4u.vn.object.model.StoryMST;

/**
 * The launcher: the story list from the content server whose address the setting "server" holds
 * (R.string.server until it is set), in Convert's order. A tap opens that story.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Set only after a parse succeeds; until then the list has no adapter and no rows, so no tap
     * reads it.
     */
    private ArrayList<StoryMST> arrStoryAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_screen);
        // today's counters, under the day name that ReadStoryActivity saves them with
        DTAPP.getData().getFileHelper().ReadFile(this, FileHelper.today());
        final ListView lvList = findViewById(R.id.lvList);
        lvList.setOnItemClickListener((parent, view, i, id) -> {
            DTAPP.getData().setStoryAll(arrStoryAll.get(i));
            startActivity(new Intent(this, StroryAllActyvity.class));
        });
        String server = PreferenceManager.getDefaultSharedPreferences(this).getString("server", getString(R.string.server));
        new LoadTask() {
            @Override
            protected void onPostExecute(String s) {
                try {
                    // Any parse failure, such as on the body of a 500 answer, shows errorInternet
                    // and leaves the list without an adapter.
                    arrStoryAll = new Convert().stringCovertArrStroryAll(s);
                } catch (Exception e) {
                    Toast.makeText(MainActivity.this, new Language().errorInternet(), Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList<String> names = new ArrayList<>();
                for (StoryMST story : arrStoryAll)
                    names.add(story.getTen());
                lvList.setAdapter(new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_list_item_1, names));
            }
        }.execute(server);
    }
}
