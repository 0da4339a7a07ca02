package com.ralvadex.autoeasy.tool;

import android.os.Handler;
import android.os.Message;

import com.ralvadex.autoeasy.news.Object.Promotion;
import com.ralvadex.autoeasy.news.Object.PromotionParser;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 异步加载优惠信息并缓存
 */
public class AsyncPromotionLoader {

    /**
     * Cache keyed by request URL. Soft references let the garbage collector drop entries under
     * memory pressure. Loader threads write it while the main thread reads it, so it is a concurrent
     * map.
     */
    private Map<String, SoftReference<Promotion>> stringCache = new ConcurrentHashMap<String, SoftReference<Promotion>>();

    public interface ImageCallback {
        public void imageLoaded(Promotion imageDrawable, String imageUrl);
    }
    
    /**
     * Returns a cached promotion at once. Otherwise it returns null and delivers the result later
     * through the callback.
     */
    public Promotion loadDrawable(final String imageUrl,
            final ImageCallback imageCallback) {
        if (stringCache.containsKey(imageUrl)) {
            SoftReference<Promotion> softReference = stringCache.get(imageUrl);
            Promotion drawable = softReference.get();
            if (drawable != null) {
                return drawable;
            }
        }
        // The Handler binds to the calling thread, so the callback runs there. That thread needs a
        // Looper.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                // A failed load never reaches the callback.
                if (message.obj != null) {
                	imageCallback.imageLoaded((Promotion) message.obj, imageUrl);
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                Promotion drawable = loadPromotionFromUrl(imageUrl);
                // A null result is cached as a reference to null, which the lookup above treats as
                // a miss.
                stringCache.put(imageUrl, new SoftReference<Promotion>(drawable));
                Message message = handler.obtainMessage(0, drawable);
                handler.sendMessage(message);
            }
        }.start();
        return null;
    }

   

    /**
     * Keeps only the first promotion. Returns null when the list is empty or null.
     */
    public static Promotion loadPromotionFromUrl(String url) {
    		Promotion list=null;
    		PromotionParser parser = new PromotionParser(url);
        ArrayList<Promotion> newlist = parser.Paser2Object();
        if(newlist!=null && newlist.size()>0){
        	list=newlist.get(0);
        }
        return list;
    }
}
