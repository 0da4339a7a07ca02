/*
 * Lists reviews for one car, split into three groups chosen by three buttons. onCreate reads the
 * "carid" extra, starts downLoadTask and brackets the first button. The task fetches and parses
 * all reviews in the background, then refreshView attaches the button listeners and shows the
 * first group. Each button swaps the adapter to its group from the same parser, and tapping a row
 * sends that review's fields to CommentDetailActivity.
 */
package com.ralvadex.autoeasy.selectcar;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Adapter.CommentAdapter;
import com.ralvadex.autoeasy.selectcar.Object.Comment;
import com.ralvadex.autoeasy.selectcar.Object.CommentParser;

import java.util.ArrayList;

public class CommentActivity extends Activity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    private final String DATE = "date";
    private final String AUTHOR = "author";
    private final String CONTENT = "content";
    private int BUTTONSIZE = 3;
    /**
     * Car id from the "carid" extra, default 0, appended to the review URL.
     */
    private int suffix;
    private Button[] button = new Button[BUTTONSIZE];
    private ListView listView;
    /**
     * Created by downLoadData. Each tab reads its list from this one parsed result, so switching
     * tabs makes no new request.
     */
    private CommentParser commentParser;
    /**
     * The group currently selected; onItemClick indexes into it, and each tab switch reassigns it.
     */
    private ArrayList<Comment> list;
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        suffix = this.getIntent().getIntExtra("carid", 0);
        title = getIntent().getStringExtra("title");
        setContentView(R.layout.view_comment);
        button[0] = (Button) findViewById(R.id.brandComment_button01);
        button[1] = (Button) findViewById(R.id.brandComment_button02);
        button[2] = (Button) findViewById(R.id.brandComment_button03);
        listView = (ListView) findViewById(android.R.id.list);

        new downLoadTask().execute("");
        // Runs right after execute. The button labels come from the layout, so bracketing does not
        // wait for the download.
        changeButtonBg(0);
    }

    public void downLoadData() {
        StringBuffer sb = new StringBuffer();
        sb.append("http://m.ralvadex.com/iphoneapi/v2/listkoubei/?carid=");
        sb.append(suffix);
        commentParser = new CommentParser(sb.toString());
        // Runs on the background thread from doInBackground; the three grouped lists are read from
        // the parser later, on the UI thread.
        commentParser.Paser2Object();
    }

    public void refreshView() {
        // Listeners are attached only here, after parsing, so a button tap cannot reach onClick
        // while commentParser is still unset.
        button[0].setOnClickListener(this);
        button[1].setOnClickListener(this);
        button[2].setOnClickListener(this);
        list = commentParser.getGoodCommentList();
        if (list != null) {
            listView.setOnItemClickListener(this);
            listView.setAdapter(new CommentAdapter(list, this));
        }
    }

    @Override
    public void onClick(View v) {

        // Each case brackets its own button, then replaces the adapter only when the parser
        // returned a list; a null list leaves the previous rows on screen.
        switch (v.getId()) {
            case R.id.brandComment_button01:

                changeButtonBg(0);
                list = commentParser.getGoodCommentList();
                if (list != null) {
                    listView.setAdapter(new CommentAdapter(list, this));
                }
                break;
            case R.id.brandComment_button02:

                changeButtonBg(1);
                list = commentParser.getGeneralCommentList();
                if (list != null) {
                    listView.setAdapter(new CommentAdapter(list, this));
                }
                break;
            case R.id.brandComment_button03:

                changeButtonBg(2);
                list = commentParser.getBadcommentList();
                if (list != null) {
                    listView.setAdapter(new CommentAdapter(list, this));
                }
                break;
        }
    }

    class downLoadTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            // The progress bar belongs to BrandTypeActivity and is reached through its static
            // activity field, not through this screen.
            BrandTypeActivity.activity.setTitleProgressBar(true);
        }

        @Override
        protected String doInBackground(String... params) {
            downLoadData();
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            refreshView();
            BrandTypeActivity.activity.setTitleProgressBar(false);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // No header is added to this list, so position maps straight to the index in list.
        Comment comment = list.get(position);
        Intent intent = new Intent(this, CommentDetailActivity.class);
        // The review title goes under "title1" because "title" already carries the screen title
        // passed on from the caller.
        intent.putExtra("title1", comment.getTitle());
        intent.putExtra(DATE, comment.getUpdated());
        intent.putExtra(AUTHOR, comment.getAuthor());
        intent.putExtra(CONTENT, comment.getContent());
        intent.putExtra("title", title);
        startActivity(intent);

    }

    // Marks the selected button with brackets and strips them from the others
    public void changeButtonBg(int number) {
        String temp;
        for (int i = 0; i < BUTTONSIZE; i++) {
            if (i == number) {
                temp = button[i].getText().toString();
                if (!temp.startsWith("[")) {
                    button[i].setText("[" + temp + "]");
                }
            } else {
                temp = button[i].getText().toString();
                if (temp.startsWith("[")) {
                    // substring(1, 3) keeps the two characters after the opening bracket; for
                    // example, "[AB]" becomes "AB".
                    button[i].setText(temp.substring(1, 3));
                }
            }
        }
    }

}
