package garvanex.best4u.vn.view.screen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import garvanex.best4u.vn.R;
import garvanex.best4u.vn.model.tool.Convert;
import garvanex.best4u.vn.object.model.Language;

/**
 * What the three tabs share: a list loaded from one address of the content server each time the
 * view is made, the loading sign meanwhile and errorInternet() when the load fails. The start and
 * error methods of ListStory, ListVideo and ListAnhChe are these.
 */
abstract class TabFragment extends Fragment {
    ListView lvList;
    private View pbLoading;
    Language language = new Language();
    Convert convert = new Convert();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.list_screen, container, false);
        lvList = v.findViewById(R.id.lvList);
        pbLoading = v.findViewById(R.id.pbLoading);
        reload();
        return v;
    }

    public abstract void reload();

    /**
     * Converts the server's text and hands the list to endRequetGetStory.
     */
    abstract void endRequet(String s) throws Exception;

    void load(String url) {
        new LoadTask() {
            @Override
            protected void onPreExecute() {
                startRequetGetStory();
            }

            @Override
            protected void onPostExecute(String s) {
                try {
                    endRequet(s);
                } catch (Exception e) {
                    errRequetGetStory();
                }
            }
        }.execute(url);
    }

    public void startRequetGetStory() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    public void errRequetGetStory() {
        pbLoading.setVisibility(View.GONE);
        Toast.makeText(lvList.getContext(), language.errorInternet(), Toast.LENGTH_SHORT).show();
    }

    /**
     * One row per item: image address, title and time, the last two empty where a tab has none.
     */
    void showRows(final ArrayList<String[]> rows) {
        pbLoading.setVisibility(View.GONE);
        lvList.setAdapter(new ArrayAdapter<String[]>(lvList.getContext(), 0, rows) {
            @Override
            public View getView(int i, View v, ViewGroup parent) {
                if (v == null)
                    v = LayoutInflater.from(getContext()).inflate(R.layout.item_list, parent, false);
                Glide.with(getContext()).load(rows.get(i)[0]).into((ImageView) v.findViewById(R.id.imgItem));
                ((TextView) v.findViewById(R.id.txvTitle)).setText(rows.get(i)[1]);
                ((TextView) v.findViewById(R.id.txvTime)).setText(rows.get(i)[2]);
                return v;
            }
        });
    }
}
