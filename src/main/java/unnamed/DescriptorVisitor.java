package unnamed;

/** Visits descriptors, passing {@code D} data along and returning {@code R}. */
public interface DescriptorVisitor<R, D> {
    R visitClassifierDescriptor(ClassifierDescriptor descriptor, D data);
}
