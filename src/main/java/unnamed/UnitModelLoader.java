package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A {@link ModelLoader} that hands each model back unchanged as its own data.
 *
 * @param <Model> The type of model, which is also the type of the loaded data.
 */
public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {

    /**
     * Fetcher that passes the model itself to the callback.
     *
     * @param <Model> The type of model and of the fetched data.
     */
    public static class UnitFetcher<Model> implements DataFetcher<Model> {
        private final Model model;

        public UnitFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
            // The model is handed over at once, on the calling thread, before loadData returns.
            callback.onDataReady(model);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @SuppressWarnings("unchecked")
        @Override
        public Class<Model> getDataClass() {
            // This is the runtime class of the model, so a subclass instance reports the subclass.
            // A null model throws NullPointerException here.
            return (Class<Model>) model.getClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Always reported as LOCAL, because no fetch takes place.
            return DataSource.LOCAL;
        }
    }

    /**
     * Factory that builds the shared {@link UnitModelLoader}.
     *
     * @param <Model> The type of model, which is also the type of the loaded data.
     */
    public static class Factory2<Model> implements ModelLoaderFactory<Model, Model> {
        /**
         * One shared factory serves every type argument. The cast is unchecked, but the factory
         * keeps no state tied to T.
         */
        private static final UnitModelLoader.Factory2<?> INSTANCE = new UnitModelLoader.Factory2<>();

        @SuppressWarnings("unchecked")
        public static <T> UnitModelLoader.Factory2<T> getInstance() {
            return (UnitModelLoader.Factory2<T>) INSTANCE;
        }

        @NonNull
        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            // multiFactory is ignored, and each build returns the same shared loader.
            return UnitModelLoader.getInstance();
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Deprecated
        public Factory2() {
            // Do nothing.
        }
    }

    /**
     * One stateless loader is shared for every Model type through an unchecked cast.
     */
    private static final UnitModelLoader<?> INSTANCE = new UnitModelLoader<>();

    @SuppressWarnings("unchecked")
    public static <T> UnitModelLoader<T> getInstance() {
        return (UnitModelLoader<T>) INSTANCE;
    }

    @Override
    public ModelLoader.LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull com.bumptech.glide.load.Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(model), new UnitModelLoader.UnitFetcher<>(model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // Accepts every model without checking it.
        return true;
    }

    @Deprecated
    public UnitModelLoader() {
        // Do nothing.
    }
}
