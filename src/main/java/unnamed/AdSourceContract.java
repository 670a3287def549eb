/*
 * Combines AdBaseContract and AdCoreContract into one contract for an ad source, and supplies
 * default method bodies through the nested DefaultImpls holder. Each static helper takes the
 * implementing instance as its first argument. It passes that instance and the other arguments
 * unchanged to the method of the same name in AdCoreContract.DefaultImpls, and returns that
 * result. As a result, an AdSourceContract implementation gets exactly the core contract's default
 * behaviour for slot counting, item and template resolution, slot lookup and creation, and the
 * readiness and cache checks.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdSourceContract extends AdBaseContract, AdCoreContract {

    /**
     * Static holder with no state; an implementation calls these methods explicitly, passing
     * itself as sc.
     */
    final class DefaultImpls {
        public static int getSlotCount(AdSourceContract sc, @NotNull AdPosition pos) {
            // Passing sc on means the core logic works on this source instance, so any overridden
            // members of sc take part in the result.
            return AdCoreContract.DefaultImpls.getSlotCount(sc, pos);
        }

        /**
         * May return null because the core method's result is passed through unchanged; callers
         * must handle a null list.
         */
        @Nullable
        public static List<AdItem2> selectItems(
                AdSourceContract sc,
                @NotNull AdItem2 cfg,
                @NotNull AdTemplate2 t
        ) {
            return AdCoreContract.DefaultImpls.selectItems(sc, cfg, t);
        }

        public static boolean isRequestAllowed(AdSourceContract sc, @NotNull AdRequestContext r) {
            return AdCoreContract.DefaultImpls.isRequestAllowed(sc, r);
        }

        @NotNull
        public static AdItem2 resolveItem(AdSourceContract sc, @NotNull AdRequestContext r) {
            return AdCoreContract.DefaultImpls.resolveItem(sc, r);
        }

        @NotNull
        public static AdTemplate2 resolveTemplate(AdSourceContract sc, @NotNull AdRequestContext ctx) {
            return AdCoreContract.DefaultImpls.resolveTemplate(sc, ctx);
        }

        @NotNull
        public static AdItem2 resolveFallbackItem(AdSourceContract sc, @NotNull AdRequestContext ctx) {
            return AdCoreContract.DefaultImpls.resolveFallbackItem(sc, ctx);
        }

        /**
         * Nullable like selectItems: a null from the core lookup for this index reaches the caller
         * as is.
         */
        @Nullable
        public static AdSlot2 findSlot(
                AdSourceContract sc,
                @NotNull AdItem2 cfg,
                int idx
        ) {
            return AdCoreContract.DefaultImpls.findSlot(sc, cfg, idx);
        }

        @NotNull
        public static AdSlot2 createSlot(
                AdSourceContract sc,
                @NotNull AdPosition pos,
                int scene
        ) {
            // scene is passed through as an int without any check here, so any range rules live in
            // the core method.
            return AdCoreContract.DefaultImpls.createSlot(sc, pos, scene);
        }

        public static boolean shouldSkip(AdSourceContract sc, @NotNull AdRequestContext ctx) {
            return AdCoreContract.DefaultImpls.shouldSkip(sc, ctx);
        }

        public static boolean isReady(AdSourceContract sc, @NotNull AdRequestContext r) {
            return AdCoreContract.DefaultImpls.isReady(sc, r);
        }

        public static boolean canReach(AdSourceContract sc, @NotNull AdItem2 cfg) {
            return AdCoreContract.DefaultImpls.canReach(sc, cfg);
        }

        public static boolean isItemLoaded(AdSourceContract sc, @NotNull AdItem2 cfg) {
            return AdCoreContract.DefaultImpls.isItemLoaded(sc, cfg);
        }

        public static boolean hasValidCache(AdSourceContract sc, @NotNull AdRequestContext r) {
            return AdCoreContract.DefaultImpls.hasValidCache(sc, r);
        }
    }
}
