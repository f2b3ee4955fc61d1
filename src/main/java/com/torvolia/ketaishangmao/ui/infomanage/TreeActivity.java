/*
 * Lists a hierarchy read from the bundled asset guizhou.json in a RecyclerView through
 * TreeAdapter. onCreate sets up the binding, the layout manager and the adapter; getData then
 * parses the asset's top-level JSON array into Node objects, appends them to mlist and hands them
 * to the adapter. If the asset cannot be opened or read, the exception is only printed and the
 * list stays empty.
 */
package com.torvolia.ketaishangmao.ui.infomanage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.databinding.ActivityTreeBinding;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.ui.infomanage.adapter.TreeAdapter;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.multilevel.treelist.Node;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class TreeActivity extends DataBindingActivity<ActivityTreeBinding> {

    /**
     * The same list instance is given to the adapter's constructor and then filled by getData.
     */
    List<Node> mlist = new ArrayList<>();
    private TreeAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_tree);
        binding.rvDataTree.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TreeAdapter(binding.rvDataTree, this, mlist, 1, R.mipmap.ic_drop_down, R.mipmap.tree_ec);
        binding.rvDataTree.setAdapter(mAdapter);
        // getData uses mAdapter, so it runs after the adapter exists
        try {
            getData();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the screen from the title-bar icon or the title; OnNoDoubleClickListener filters
     * repeat taps before onNoDoubleClick runs.
     */
    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
            }

        }
    };

    public void getData() throws IOException {
        InputStream is;
        is = getAssets().open("guizhou.json");
        try {
            // The asset must hold a JSON array at its top level, or getAsJsonArray throws; Gson
            // then maps each element to a Node through the List<Node> type token.
            mlist.addAll(AppManager.getGson().fromJson(new JsonParser().parse(new InputStreamReader(is)).getAsJsonArray(), new TypeToken<List<Node>>() {}.getType()));
        } finally {
            // The stream is closed in finally so that a parse error does not leave it open; the
            // error still propagates out of getData.
            is.close();
        }
        // Reached only after a successful parse, so on failure the adapter receives nothing.
        mAdapter.addDataAll(mlist, 1);
    }
}
