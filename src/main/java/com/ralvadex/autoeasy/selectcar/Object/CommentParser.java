/*
 * Fetches a comment feed through Caller.doGet and sorts its entries into three lists by their
 * numeric "level". Levels 1 and 2 go to the bad list, 3 to the general list, and 4 and 5 to the
 * good list. Paser2Object must run before the getters, which return null until then. Entries that
 * createComment rejects are skipped, and a JSONException or WSError leaves all three lists null.
 */
package com.ralvadex.autoeasy.selectcar.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentParser {
    private String url = "";
    private ArrayList<Comment> goodCommentList;
    private ArrayList<Comment> badcommentList;
    private ArrayList<Comment> generalCommentList;
    private static final String AUTHOR = "author";
    private static final String TITLE = "title";
    private static final String CONTENT = "content";
    private static final String UPDATED = "updated";
    private static final String ID = "id";
    private static final String TAG = "tag";
    private static final String URL = "url";
    private static final String VIEWSUM = "viewsum";
    private static final String POSTSUM = "postsum";
    private static final String CARID = "carid";
    private static final String LEVEL = "level";
    private static final String CARNAME = "carname";
    private String LOG_TAG = "CommentParser";

    public CommentParser(String url) {
        this.url = url;
    }

    public ArrayList<Comment> getGoodCommentList() {
        return goodCommentList;
    }

    public ArrayList<Comment> getGeneralCommentList() {
        return generalCommentList;
    }

    public ArrayList<Comment> getBadcommentList() {
        return badcommentList;
    }

    /**
     * Each call rebuilds all three lists from scratch, so results from an earlier call are
     * replaced.
     */
    public void Paser2Object() {
        try {
            goodCommentList = new ArrayList<Comment>();
            generalCommentList = new ArrayList<Comment>();
            badcommentList = new ArrayList<Comment>();
            String str = Caller.doGet(url);
            // A null string from Caller.doGet leaves all three lists empty rather than null, which
            // separates "nothing returned" from a caught error.
            if (str != null) {
                JSONObject jObj = new JSONObject(str);
                // Entries must sit at feed.entry as an array; a single object there throws
                // JSONException and nulls every list.
                JSONArray jArr = jObj.getJSONObject("feed").getJSONArray("entry");
                Comment comment = null;
                if (jArr.length() > 0) {
                    for (int i = 0; i < jArr.length(); i++) {
                        comment = createComment(jArr.getJSONObject(i));
                        if (comment == null) {
                            continue;
                        }
                        // The switch has no default, so a level outside 1 to 5, such as 0 or 6,
                        // drops the comment without logging.
                        switch (comment.getLevel()) {
                            case 1:
                                badcommentList.add(comment);
                                break;

                            case 2:
                                badcommentList.add(comment);
                                break;

                            case 3:
                                generalCommentList.add(comment);
                                break;

                            case 4:
                                goodCommentList.add(comment);
                                break;

                            case 5:
                                goodCommentList.add(comment);
                                break;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Log.e(LOG_TAG, "error :" + e.toString());
            // Any entries added before the error are discarded together, so a caught error never
            // leaves one list filled and another null.
            badcommentList = generalCommentList = goodCommentList = null;
            e.printStackTrace();
        } catch (WSError e) {
            // Unlike the JSONException branch, this failure is not written to Log, only printed as
            // a stack trace.
            badcommentList = generalCommentList = goodCommentList = null;
            e.printStackTrace();
        }

    }

    /**
     * Reads author, updated, content, title and level. If any of them is missing, or level is not
     * numeric, getString or getInt throws, and the method returns null, which Paser2Object skips.
     */
    public Comment createComment(JSONObject obj) {
        Comment comment = new Comment();
        try {
            comment.setAuthor(obj.getString(AUTHOR));
            // String.replace swaps every "T" in the value for a space, not just the first one.
            comment.setUpdated(obj.getString(UPDATED).replace("T", " "));
            comment.setContent(obj.getString(CONTENT));
            comment.setTitle(obj.getString(TITLE));
            comment.setLevel(obj.getInt(LEVEL));
        } catch (JSONException e) {
            // Logged at info level under its own tag string, unlike the error-level log in
            // Paser2Object.
            Log.i("BrandParser", "error :" + e.toString());
            comment = null;
            e.printStackTrace();
        }

        return comment;
    }
}
