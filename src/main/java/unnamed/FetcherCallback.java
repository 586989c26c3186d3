/*
 * Receives the result of one Glide fetch started by a SourceGenerator and passes it back to the
 * generator's callbacks. Each callback first checks that the generator's g field still holds this
 * exact LoadData, and drops results belonging to any other load. Data the disk cache strategy can
 * cache is stored on the generator, after which a reschedule is requested. Null data, uncacheable
 * data and failures go straight to the generator's c callback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DataFetcherGenerator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.SourceGenerator;
import com.bumptech.glide.load.model.ModelLoader;

public final class FetcherCallback implements DataFetcher.DataCallback<Object> {
    public final SourceGenerator engine;
    public final ModelLoader.LoadData loadData;

    public FetcherCallback(SourceGenerator engineVar, ModelLoader.LoadData loadData2) {
        this.engine = engineVar;
        this.loadData = loadData2;
    }

    @Override
    public void onDataReady(@Nullable Object obj) {
        SourceGenerator engineVar = this.engine;
        ModelLoader.LoadData loadData2 = this.loadData;
        ModelLoader.LoadData currentLoadData = engineVar.g;
        // Only the load that is still current is handled
        if (currentLoadData != null && currentLoadData == loadData2) {
            SourceGenerator engineVar2 = this.engine;
            ModelLoader.LoadData loadData3 = this.loadData;
            DiskCacheStrategy diskCacheStrategy = engineVar2.b.p;
            // Asks the strategy found at b.p whether the fetcher's data source can be cached. Null
            // data skips that check and is reported at once, paired with the load's sourceKey and
            // the generator's h.
            if (obj == null || !diskCacheStrategy.isDataCacheable(loadData3.fetcher.getDataSource())) {
                DataFetcherGenerator.FetcherReadyCallback fetcherReadyCallback = engineVar2.c;
                Key sourceKey = loadData3.sourceKey;
                DataFetcher<?> fetcher = loadData3.fetcher;
                fetcherReadyCallback.onDataFetcherReady(sourceKey, obj, fetcher, fetcher.getDataSource(), engineVar2.h);
                return;
            }
            // Cacheable data is parked in field f and a reschedule is requested instead of
            // reporting it now.
            engineVar2.f = obj;
            engineVar2.c.reschedule();
        }
    }

    @Override
    public void onLoadFailed(@NonNull Exception exc) {
        SourceGenerator engineVar = this.engine;
        ModelLoader.LoadData loadData2 = this.loadData;
        ModelLoader.LoadData currentLoadData = engineVar.g;
        // The same reference check as in onDataReady keeps failures from other loads away from the
        // callback.
        if (currentLoadData != null && currentLoadData == loadData2) {
            SourceGenerator engineVar2 = this.engine;
            ModelLoader.LoadData loadData3 = this.loadData;
            DataFetcherGenerator.FetcherReadyCallback callback = engineVar2.c;
            DataCacheKey originalKey = engineVar2.h;
            DataFetcher<?> dataFetcher = loadData3.fetcher;
            // The failure report's key is the generator's h field, while the ready path passes the
            // load's sourceKey first.
            callback.onDataFetcherFailed(originalKey, exc, dataFetcher, dataFetcher.getDataSource());
        }
    }
}
