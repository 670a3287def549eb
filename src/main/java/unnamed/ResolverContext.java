/*
 * Immutable bundle of twenty-one resolver collaborators, each kept in a final field and read back
 * through getters. The only way to vary a context is withConstantLoader, which builds a new
 * instance sharing every other reference. Several getter names differ from the field they return,
 * so callers should go by the return type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader;
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver;

import org.jetbrains.annotations.NotNull;

public final class ResolverContext {
   @NotNull
   private final CacheFactory moduleDescriptor;
   @NotNull
   private final AnnotationLoader annotationLoader;
   @NotNull
   private final DescriptorModule kotlinClassFinder;
   @NotNull
   private final DeserializedDescriptorResolver deserializedResolver;
   @NotNull
   private final NullabilityProvider nullabilityProvider;
   @NotNull
   private final SourceElementFactory sourceElementFactory;
   @NotNull
   private final ClassFinder constantLoader;
   @NotNull
   private final SignatureCache signatureCache;
   @NotNull
   private final ErrorTypeFactory errorTypeFactory;
   @NotNull
   private final TypeParameterResolver typeParameterResolver;
   @NotNull
   private final ModuleInfoProvider moduleInfoProvider;
   @NotNull
   private final StringListResolver lazyTypeContext;
   @NotNull
   private final CollectionFilter classifierCache;
   @NotNull
   private final PackageCache packageCache;
   @NotNull
   private final ModuleDescriptor externalAnnotationSource;
   @NotNull
   private final ReflectionTypes reflectionTypes;
   @NotNull
   private final AnnotationTypeQualifierResolver javaTypeResolver;
   @NotNull
   private final SignatureEnhancement signatureEnhancement;
   @NotNull
   private final InterceptorChain interceptorChain;
   @NotNull
   private final ClassifierCache classifierStore;
   @NotNull
   private final OverridingContext interceptorChainHolder;

   /**
    * Arguments are positional and stored one-to-one; adding a field means extending both this list
    * and the argument list in withConstantLoader in the same order.
    */
   public ResolverContext(
           @NotNull CacheFactory moduleDescriptor,
           @NotNull AnnotationLoader annotationLoader,
           @NotNull DescriptorModule kotlinClassFinder,
           @NotNull DeserializedDescriptorResolver deserializedResolver,
           @NotNull NullabilityProvider nullabilityProvider,
           @NotNull SourceElementFactory sourceElementFactory,
           @NotNull ClassFinder constantLoader,
           @NotNull SignatureCache signatureCache,
           @NotNull ErrorTypeFactory errorTypeFactory,
           @NotNull TypeParameterResolver typeParameterResolver,
           @NotNull ModuleInfoProvider moduleInfoProvider,
           @NotNull StringListResolver lazyTypeContext,
           @NotNull CollectionFilter classifierCache,
           @NotNull PackageCache packageCache,
           @NotNull ModuleDescriptor externalAnnotationSource,
           @NotNull ReflectionTypes reflectionTypes,
           @NotNull AnnotationTypeQualifierResolver javaTypeResolver,
           @NotNull SignatureEnhancement signatureEnhancement,
           @NotNull InterceptorChain interceptorChain,
           @NotNull ClassifierCache classifierStore,
           @NotNull OverridingContext interceptorChainHolder
   ) {
      super();
      this.moduleDescriptor = moduleDescriptor;
      this.annotationLoader = annotationLoader;
      this.kotlinClassFinder = kotlinClassFinder;
      this.deserializedResolver = deserializedResolver;
      this.nullabilityProvider = nullabilityProvider;
      this.sourceElementFactory = sourceElementFactory;
      this.constantLoader = constantLoader;
      this.signatureCache = signatureCache;
      this.errorTypeFactory = errorTypeFactory;
      this.typeParameterResolver = typeParameterResolver;
      this.moduleInfoProvider = moduleInfoProvider;
      this.lazyTypeContext = lazyTypeContext;
      this.classifierCache = classifierCache;
      this.packageCache = packageCache;
      this.externalAnnotationSource = externalAnnotationSource;
      this.reflectionTypes = reflectionTypes;
      this.javaTypeResolver = javaTypeResolver;
      this.signatureEnhancement = signatureEnhancement;
      this.interceptorChain = interceptorChain;
      this.classifierStore = classifierStore;
      this.interceptorChainHolder = interceptorChainHolder;
   }

   /**
    * Returns the javaTypeResolver field, which holds the AnnotationTypeQualifierResolver argument.
    */
   @NotNull
   public final AnnotationTypeQualifierResolver getAnnotationTypeQualifierResolver() {
      return this.javaTypeResolver;
   }

   /**
    * Returns externalAnnotationSource, the ModuleDescriptor argument, not the moduleInfoProvider
    * field.
    */
   @NotNull
   public final ModuleDescriptor getModuleInfoProvider() {
      return this.externalAnnotationSource;
   }

   @NotNull
   public final SignatureCache getSignatureCache() {
      return this.signatureCache;
   }

   @NotNull
   public final ReflectionTypes getReflectionTypes() {
      return this.reflectionTypes;
   }

   /**
    * Returns lazyTypeContext, the StringListResolver argument.
    */
   @NotNull
   public final StringListResolver getContextReceiverStore() {
      return this.lazyTypeContext;
   }

   @NotNull
   public final SignatureEnhancement getSignatureEnhancement() {
      return this.signatureEnhancement;
   }

   /**
    * Returns nullabilityProvider, not javaTypeResolver.
    */
   @NotNull
   public final NullabilityProvider getJavaTypeResolver() {
      return this.nullabilityProvider;
   }

   /**
    * Returns classifierStore, the ClassifierCache argument; the classifierCache field is a
    * different object, returned by getClassifierCache.
    */
   @NotNull
   public final ClassifierCache getExternalAnnotationSource() {
      return this.classifierStore;
   }

   /**
    * Returns moduleInfoProvider, not lazyTypeContext.
    */
   @NotNull
   public final ModuleInfoProvider getLazyTypeContext() {
      return this.moduleInfoProvider;
   }

   @NotNull
   public final PackageCache getPackageCache() {
      return this.packageCache;
   }

   @NotNull
   public final TypeParameterResolver getTypeParameterResolver() {
      return this.typeParameterResolver;
   }

   /**
    * Returns the CacheFactory stored under moduleDescriptor; the ModuleDescriptor argument comes
    * from getModuleInfoProvider.
    */
   @NotNull
   public final CacheFactory getModuleDescriptor() {
      return this.moduleDescriptor;
   }

   @NotNull
   public final SourceElementFactory getSourceElementFactory() {
      return this.sourceElementFactory;
   }

   @NotNull
   public final DeserializedDescriptorResolver getDeserializedResolver() {
      return this.deserializedResolver;
   }

   @NotNull
   public final ClassFinder getConstantLoader() {
      return this.constantLoader;
   }

   @NotNull
   public final AnnotationLoader getAnnotationLoader() {
      return this.annotationLoader;
   }

   /**
    * Returns the CollectionFilter argument, not the ClassifierCache, which
    * getExternalAnnotationSource returns.
    */
   @NotNull
   public final CollectionFilter getClassifierCache() {
      return this.classifierCache;
   }

   /**
    * Returns interceptorChain, the InterceptorChain argument, not nullabilityProvider.
    */
   @NotNull
   public final InterceptorChain getNullabilityProvider() {
      return this.interceptorChain;
   }

   /**
    * Returns the DescriptorModule stored as kotlinClassFinder.
    */
   @NotNull
   public final DescriptorModule getKotlinClassFinder() {
      return this.kotlinClassFinder;
   }

   /**
    * Returns interceptorChainHolder, the OverridingContext argument; the InterceptorChain comes
    * from getNullabilityProvider.
    */
   @NotNull
   public final OverridingContext getInterceptorChain() {
      return this.interceptorChainHolder;
   }

   /**
    * Leaves this context unchanged and shares every other reference: for ctx2 =
    * ctx.withConstantLoader(x), ctx2.getConstantLoader() is x, ctx.getConstantLoader() keeps its
    * old value, and ctx2.getPackageCache() is the same object as ctx.getPackageCache().
    */
   @NotNull
   public final ResolverContext withConstantLoader(@NotNull ClassFinder cl) {
      return new ResolverContext(
              this.moduleDescriptor,
              this.annotationLoader,
              this.kotlinClassFinder,
              this.deserializedResolver,
              this.nullabilityProvider,
              this.sourceElementFactory,
              cl,
              this.signatureCache,
              this.errorTypeFactory,
              this.typeParameterResolver,
              this.moduleInfoProvider,
              this.lazyTypeContext,
              this.classifierCache,
              this.packageCache,
              this.externalAnnotationSource,
              this.reflectionTypes,
              this.javaTypeResolver,
              this.signatureEnhancement,
              this.interceptorChain,
              this.classifierStore,
              this.interceptorChainHolder
      );
   }
}
