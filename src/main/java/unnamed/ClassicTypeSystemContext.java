/*
 * Provides one shared object that implements ClassicTypeSystemOperations by passing each call to
 * the matching static method in ClassicTypeSystemOperations.DefaultImpls, with itself as the first
 * argument. The class has no fields except the singleton reference, so every result depends only
 * on DefaultImpls and the arguments. The private constructor means callers go through INSTANCE.
 * The methods convert between several type representations, such as AdApi, AdItem2,
 * TypeClassifierRef, ClassifierDescriptorRef, PlacementPriceInfo, FeedAdApi and AdPosition. The
 * output of one method is often the input of another, for example getTypeConstructor feeding
 * getParameterCount, getParameter or getSupertypes.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The class is final and has no instance state, so two calls with the same arguments can only
 * differ if DefaultImpls or the argument objects behave differently.
 */
public final class ClassicTypeSystemContext implements ClassicTypeSystemOperations {
   /**
    * Created eagerly when the class initializes. The object holds no mutable state of its own, so
    * callers share it without any coordination here.
    */
   public static final ClassicTypeSystemContext INSTANCE = new ClassicTypeSystemContext();

   /**
    * Private, so INSTANCE is the only instance this class creates.
    */
   private ClassicTypeSystemContext() {
   }

   @Nullable
   @Override
   public AdApi getLowerBoundIfFlexible(@NotNull AdApi $this$lowerBoundIfFlexible) {
      return ClassicTypeSystemOperations.DefaultImpls.getLowerBoundIfFlexible(this, $this$lowerBoundIfFlexible);
   }

   /**
    * Boolean queries like this one add no logic here; the answer is exactly what DefaultImpls
    * computes for this context and receiver.
    */
   @Override
   public boolean isNothingType(@NotNull TypeClassifierRef $this$isNothing) {
      return ClassicTypeSystemOperations.DefaultImpls.isNothingType(this, $this$isNothing);
   }

   @Nullable
   @Override
   public AdItem2 captureFromArguments(@NotNull AdItem2 $this$captureFromArguments, @NotNull CaptureStatus status) {
      return ClassicTypeSystemOperations.DefaultImpls.captureFromArguments(this, $this$captureFromArguments, status);
   }

   /**
    * Unlike the nullable converters, this one promises a non-null AdItem2, and the boolean flag
    * goes straight through.
    */
   @NotNull
   @Override
   public AdItem2 withNullability(@NotNull AdItem2 $this$withNullability, boolean nullable) {
      return ClassicTypeSystemOperations.DefaultImpls.withNullability(this, $this$withNullability, nullable);
   }

   /**
    * Nullable. When a result exists it is a PlacementPriceInfo, the same type that getParameter
    * returns and that getRepresentativeUpperBound and one getVariance overload accept.
    */
   @Nullable
   @Override
   public PlacementPriceInfo getTypeParameterClassifier(@NotNull TypeClassifierRef $this$typeParameterClassifier) {
      return ClassicTypeSystemOperations.DefaultImpls.getTypeParameterClassifier(this, $this$typeParameterClassifier);
   }

   @Nullable
   @Override
   public AdItem2 asSimpleType(@NotNull AdApi $this$asSimpleType) {
      return ClassicTypeSystemOperations.DefaultImpls.asSimpleType(this, $this$asSimpleType);
   }

   /**
    * Both this method and getPrimitiveArrayType take a TypeClassifierRef and may return null when
    * DefaultImpls finds no matching PrimitiveType.
    */
   @Nullable
   @Override
   public PrimitiveType getPrimitiveType(@NotNull TypeClassifierRef $this$getPrimitiveType) {
      return ClassicTypeSystemOperations.DefaultImpls.getPrimitiveType(this, $this$getPrimitiveType);
   }

   @Override
   public boolean isClassType(@NotNull AdItem2 $this$isClassType) {
      return ClassicTypeSystemOperations.DefaultImpls.isClassType(this, $this$isClassType);
   }

   @Override
   public boolean isStarProjection(@NotNull ClassifierDescriptorRef $this$isStarProjection) {
      return ClassicTypeSystemOperations.DefaultImpls.isStarProjection(this, $this$isStarProjection);
   }

   /**
    * Takes an AdItem2, while asCapturedType takes an AdApi, so callers holding an AdApi may first
    * need asSimpleType, which can return null.
    */
   @Override
   public boolean isCapturedType(@NotNull AdItem2 $this$isCapturedType) {
      return ClassicTypeSystemOperations.DefaultImpls.isCapturedType(this, $this$isCapturedType);
   }

   @Nullable
   @Override
   public SplashAdListener getCapturedTypeConstructor(@NotNull AdItem2 $this$typeConstructor) {
      return ClassicTypeSystemOperations.DefaultImpls.getCapturedTypeConstructor(this, $this$typeConstructor);
   }

   /**
    * Non-null by contract. It accepts the PlacementPriceInfo produced by getParameter or
    * getTypeParameterClassifier and yields an AdApi.
    */
   @NotNull
   @Override
   public AdApi getRepresentativeUpperBound(@NotNull PlacementPriceInfo $this$getRepresentativeUpperBound) {
      return ClassicTypeSystemOperations.DefaultImpls.getRepresentativeUpperBound(this, $this$getRepresentativeUpperBound);
   }

   /**
    * Converts an AdApi into a ClassifierDescriptorRef. That is the type getArgument returns and
    * getType, getVariance and isStarProjection accept, so it can be fed back into those queries.
    */
   @NotNull
   @Override
   public ClassifierDescriptorRef asTypeArgument(@NotNull AdApi $this$asTypeArgument) {
      return ClassicTypeSystemOperations.DefaultImpls.asTypeArgument(this, $this$asTypeArgument);
   }

   @NotNull
   @Override
   public AdItem2 makeDefinitelyNotNull(@NotNull AdApi $this$makeDefinitelyNotNull) {
      return ClassicTypeSystemOperations.DefaultImpls.makeDefinitelyNotNull(this, $this$makeDefinitelyNotNull);
   }

   @Override
   public boolean isDenotable(@NotNull AdApi $this$isDenotable) {
      return ClassicTypeSystemOperations.DefaultImpls.isDenotable(this, $this$isDenotable);
   }

   /**
    * The two operands are passed in the given order, so any asymmetry in the comparison comes from
    * DefaultImpls.
    */
   @Override
   public boolean identicalArguments(@NotNull AdItem2 a, @NotNull AdItem2 b) {
      return ClassicTypeSystemOperations.DefaultImpls.identicalArguments(this, a, b);
   }

   /**
    * One of two getVariance overloads; the compiler picks it from the static argument type. This
    * one takes a ClassifierDescriptorRef, and the one further down takes a PlacementPriceInfo.
    */
   @NotNull
   @Override
   public TypeVariance getVariance(@NotNull ClassifierDescriptorRef $this$getVariance) {
      return ClassicTypeSystemOperations.DefaultImpls.getVariance(this, $this$getVariance);
   }

   @NotNull
   @Override
   public TypeClassifierRef getTypeConstructor(@NotNull AdApi $this$typeConstructor) {
      return ClassicTypeSystemOperations.DefaultImpls.getTypeConstructor(this, $this$typeConstructor);
   }

   @Override
   public boolean isMarkedNullable(@NotNull AdItem2 $this$isMarkedNullable) {
      return ClassicTypeSystemOperations.DefaultImpls.isMarkedNullable(this, $this$isMarkedNullable);
   }

   /**
    * The index is passed on without a bounds check here. getParameterCount on the same
    * TypeClassifierRef gives the count that index is meant to stay under.
    */
   @NotNull
   @Override
   public PlacementPriceInfo getParameter(@NotNull TypeClassifierRef $this$getParameter, int index) {
      return ClassicTypeSystemOperations.DefaultImpls.getParameter(this, $this$getParameter, index);
   }

   @Override
   public boolean isIntersection(@NotNull TypeClassifierRef $this$isIntersection) {
      return ClassicTypeSystemOperations.DefaultImpls.isIntersection(this, $this$isIntersection);
   }

   @Override
   public boolean isIntegerLiteralTypeConstructor(@NotNull TypeClassifierRef $this$isIntegerLiteralTypeConstructor) {
      return ClassicTypeSystemOperations.DefaultImpls.isIntegerLiteralTypeConstructor(this, $this$isIntegerLiteralTypeConstructor);
   }

   /**
    * Returns the AbstractTypeCheckerContext that DefaultImpls builds with this object as its
    * context. The errorTypesEqualToAnything flag passes through unchanged.
    */
   @NotNull
   public AbstractTypeCheckerContext newBaseTypeCheckerContext(boolean errorTypesEqualToAnything) {
      return ClassicTypeSystemOperations.DefaultImpls.newBaseTypeCheckerContext(this, errorTypesEqualToAnything);
   }

   @Override
   public boolean isSingleClassifierType(@NotNull TypeClassifierRef $this$isSingleClassifierType) {
      return ClassicTypeSystemOperations.DefaultImpls.isSingleClassifierType(this, $this$isSingleClassifierType);
   }

   /**
    * Returns AdApi supertypes for a TypeClassifierRef. getSupertypesOf returns the same element
    * type starting from an AdItem2.
    */
   @NotNull
   @Override
   public Collection<AdApi> getSupertypes(@NotNull TypeClassifierRef $this$supertypes) {
      return ClassicTypeSystemOperations.DefaultImpls.getSupertypes(this, $this$supertypes);
   }

   /**
    * Overload for an AdApi receiver, the same receiver type getTypeArgumentsCount takes. The index
    * is not checked here.
    */
   @NotNull
   @Override
   public ClassifierDescriptorRef getArgument(@NotNull AdApi $this$getArgument, int index) {
      return ClassicTypeSystemOperations.DefaultImpls.getArgument(this, $this$getArgument, index);
   }

   @Override
   public boolean isDynamic(@NotNull TypeClassifierRef $this$isDynamic) {
      return ClassicTypeSystemOperations.DefaultImpls.isDynamic(this, $this$isDynamic);
   }

   @Override
   public boolean isCommonFinalClassConstructor(@NotNull TypeClassifierRef $this$isCommonFinalClassConstructor) {
      return ClassicTypeSystemOperations.DefaultImpls.isCommonFinalClassConstructor(this, $this$isCommonFinalClassConstructor);
   }

   /**
    * Nullable like getPrimitiveType, for the same TypeClassifierRef input.
    */
   @Nullable
   @Override
   public PrimitiveType getPrimitiveArrayType(@NotNull TypeClassifierRef $this$getPrimitiveArrayType) {
      return ClassicTypeSystemOperations.DefaultImpls.getPrimitiveArrayType(this, $this$getPrimitiveArrayType);
   }

   @Nullable
   @Override
   public InterstitialAdSpec getArrayElementType(@NotNull AdItem2 $this$getArrayElementType) {
      return ClassicTypeSystemOperations.DefaultImpls.getArrayElementType(this, $this$getArrayElementType);
   }

   /**
    * Gives the count for the same kind of receiver that getParameter indexes into.
    */
   @Override
   public int getParameterCount(@NotNull TypeClassifierRef $this$parametersCount) {
      return ClassicTypeSystemOperations.DefaultImpls.getParameterCount(this, $this$parametersCount);
   }

   @Override
   public boolean isError(@NotNull TypeClassifierRef $this$isError) {
      return ClassicTypeSystemOperations.DefaultImpls.isError(this, $this$isError);
   }

   @Override
   public boolean isNotNullableType(@NotNull TypeClassifierRef $this$isNotNullableType) {
      return ClassicTypeSystemOperations.DefaultImpls.isNotNullableType(this, $this$isNotNullableType);
   }

   /**
    * Returns an AdPosition, which is the receiver type of getTypeParameterCount and of the second
    * getArgument overload.
    */
   @NotNull
   @Override
   public AdPosition getTypeConstructorOf(@NotNull AdItem2 $this$typeConstructor) {
      return ClassicTypeSystemOperations.DefaultImpls.getTypeConstructorOf(this, $this$typeConstructor);
   }

   @Override
   public boolean areEqualTypeConstructors(@NotNull TypeClassifierRef a, @NotNull TypeClassifierRef b) {
      return ClassicTypeSystemOperations.DefaultImpls.areEqualTypeConstructors(this, a, b);
   }

   /**
    * Tests the same AdApi that asFlexibleType converts. asFlexibleType can still return null, so
    * its result needs its own null check.
    */
   @Override
   public boolean isFlexible(@NotNull AdApi $this$isFlexible) {
      return ClassicTypeSystemOperations.DefaultImpls.isFlexible(this, $this$isFlexible);
   }

   @NotNull
   @Override
   public AdItem2 getTypeFromCapture(@NotNull FeedAdApi $this$getTypeFromCapture) {
      return ClassicTypeSystemOperations.DefaultImpls.getTypeFromCapture(this, $this$getTypeFromCapture);
   }

   @Nullable
   @Override
   public FeedAdApi asFlexibleType(@NotNull AdApi $this$asFlexibleType) {
      return ClassicTypeSystemOperations.DefaultImpls.asFlexibleType(this, $this$asFlexibleType);
   }

   /**
    * Second getVariance overload, chosen when the argument is statically a PlacementPriceInfo.
    */
   @NotNull
   @Override
   public TypeVariance getVariance(@NotNull PlacementPriceInfo $this$getVariance) {
      return ClassicTypeSystemOperations.DefaultImpls.getVariance(this, $this$getVariance);
   }

   /**
    * The list is passed as given. What happens with an empty or single-element list is decided in
    * DefaultImpls.
    */
   @NotNull
   @Override
   public AdApi intersectTypes(@NotNull List<? extends AdApi> types) {
      return ClassicTypeSystemOperations.DefaultImpls.intersectTypes(this, types);
   }

   @Override
   public boolean isClassTypeConstructor(@NotNull TypeClassifierRef $this$isClassType) {
      return ClassicTypeSystemOperations.DefaultImpls.isClassTypeConstructor(this, $this$isClassType);
   }

   @Override
   public int getTypeParameterCount(@NotNull AdPosition $this$typeParametersCount) {
      return ClassicTypeSystemOperations.DefaultImpls.getTypeParameterCount(this, $this$typeParametersCount);
   }

   /**
    * Yields a TypeClassifierRef from an AdItem2, while getTypeConstructor does so from an AdApi.
    */
   @NotNull
   @Override
   public TypeClassifierRef getConstructor(@NotNull AdItem2 $this$getConstructor) {
      return ClassicTypeSystemOperations.DefaultImpls.getConstructor(this, $this$getConstructor);
   }

   /**
    * Promises a non-null AdItem2, unlike the nullable asSimpleType and asFlexibleType conversions.
    */
   @NotNull
   @Override
   public AdItem2 asCapturedType(@NotNull AdApi $this$asCapturedType) {
      return ClassicTypeSystemOperations.DefaultImpls.asCapturedType(this, $this$asCapturedType);
   }

   /**
    * The FqName is passed through unchanged, so the match rule is whatever DefaultImpls applies.
    */
   @Override
   public boolean hasAnnotation(@NotNull AdApi $this$hasAnnotation, @NotNull FqName fqName) {
      return ClassicTypeSystemOperations.DefaultImpls.hasAnnotation(this, $this$hasAnnotation, fqName);
   }

   @NotNull
   @Override
   public AdApi getType(@NotNull ClassifierDescriptorRef $this$getType) {
      return ClassicTypeSystemOperations.DefaultImpls.getType(this, $this$getType);
   }

   @NotNull
   @Override
   public Collection<AdApi> getSupertypesOf(@NotNull AdItem2 $this$getSupertypesOf) {
      return ClassicTypeSystemOperations.DefaultImpls.getSupertypesOf(this, $this$getSupertypesOf);
   }

   @Override
   public int getTypeArgumentsCount(@NotNull AdApi $this$argumentsCount) {
      return ClassicTypeSystemOperations.DefaultImpls.getTypeArgumentsCount(this, $this$argumentsCount);
   }

   /**
    * Non-null by contract; the refined AdApi can be passed back into any AdApi query here.
    */
   @NotNull
   @Override
   public AdApi refineType(@NotNull AdApi $this$refineType) {
      return ClassicTypeSystemOperations.DefaultImpls.refineType(this, $this$refineType);
   }

   /**
    * Accepts the SplashAdListener that getCapturedTypeConstructor may return. The result is
    * nullable, so the whole chain can end in null.
    */
   @Nullable
   @Override
   public AdApi getCapturedLowerBound(@NotNull SplashAdListener $this$getCapturedLowerBound) {
      return ClassicTypeSystemOperations.DefaultImpls.getCapturedLowerBound(this, $this$getCapturedLowerBound);
   }

   /**
    * Overload for an AdPosition receiver, with the index passed unchecked. getTypeParameterCount
    * takes the same receiver type.
    */
   @NotNull
   @Override
   public ClassifierDescriptorRef getArgument(@NotNull AdPosition $this$getArgument, int index) {
      return ClassicTypeSystemOperations.DefaultImpls.getArgument(this, $this$getArgument, index);
   }

   /**
    * Nullable. Its FeedAdApi input is the type asFlexibleType returns and that getTypeFromCapture
    * and getCapturedUpperBound also accept.
    */
   @Nullable
   @Override
   public DynamicTypeRef getTypeParameterOf(@NotNull FeedAdApi $this$getTypeParameterOf) {
      return ClassicTypeSystemOperations.DefaultImpls.getTypeParameterOf(this, $this$getTypeParameterOf);
   }

   @Override
   public boolean isNullableType(@NotNull AdItem2 $this$isNullableType) {
      return ClassicTypeSystemOperations.DefaultImpls.isNullableType(this, $this$isNullableType);
   }

   @NotNull
   @Override
   public AdItem2 getCapturedUpperBound(@NotNull FeedAdApi $this$getCapturedUpperBound) {
      return ClassicTypeSystemOperations.DefaultImpls.getCapturedUpperBound(this, $this$getCapturedUpperBound);
   }

   /**
    * Non-null by contract, so callers get a ClassFqName for any TypeClassifierRef that
    * DefaultImpls accepts.
    */
   @NotNull
   @Override
   public ClassFqName getClassFqName(@NotNull TypeClassifierRef $this$getClassFqName) {
      return ClassicTypeSystemOperations.DefaultImpls.getClassFqName(this, $this$getClassFqName);
   }

   @Override
   public boolean isPrimitiveType(@NotNull AdApi $this$isPrimitiveType) {
      return ClassicTypeSystemOperations.DefaultImpls.isPrimitiveType(this, $this$isPrimitiveType);
   }
}
