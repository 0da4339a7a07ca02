/*
 * Loads the first promotion for a URL on a background thread and caches it. loadPromotion returns
 * a cached promotion at once. Otherwise it returns null, starts a thread, and later hands the
 * result to the callback through a Handler.
 */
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
    private Map<String, SoftReference<Promotion>> promotionCache = new ConcurrentHashMap<String, SoftReference<Promotion>>();

    public interface PromotionCallback {
        public void promotionLoaded(Promotion promotion, String url);
    }
    
    public Promotion loadPromotion(final String url,
            final PromotionCallback callback) {
        if (promotionCache.containsKey(url)) {
            SoftReference<Promotion> softReference = promotionCache.get(url);
            Promotion promotion = softReference.get();
            if (promotion != null) {
                return promotion;
            }
        }
        // The Handler is created without a Looper argument, so it binds to the calling thread's
        // looper. loadPromotion must therefore be called from a thread that has one, such as the
        // UI thread, and the callback runs on that thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.obj != null) {
                	callback.promotionLoaded((Promotion) message.obj, url);
                }
            }
        };
        new Thread() {
            @Override
            public void run() {
                Promotion promotion = loadPromotionFromUrl(url);
                // A null result is cached too. Its reference yields null, so the next call for
                // this URL loads again, and the callback is skipped for the null result.
                promotionCache.put(url, new SoftReference<Promotion>(promotion));
                Message message = handler.obtainMessage(0, promotion);
                handler.sendMessage(message);
            }
        }.start();
        return null;
    }

   

    public static Promotion loadPromotionFromUrl(String url) {
    		Promotion promotion=null;
    		PromotionParser parser = new PromotionParser(url);
        ArrayList<Promotion> list = parser.Paser2Object();
        if(list!=null && list.size()>0){
        	promotion=list.get(0);
        }
        return promotion;
    }
}
