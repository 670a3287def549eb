/*
 * Wraps a SourceProvider2 and forwards callback registration, the source id and toString to it.
 * setCallback goes through acceptDelegate, and a null delegate makes each of these calls throw.
 */
package unnamed;

import junit.framework.Assert;

public class DelegatingConsumer extends Assert implements SourceProvider2 {

    public SourceProvider2 delegate;

    public DelegatingConsumer(SourceProvider2 delegate){
        this.delegate = delegate;
    }

    @Override
    public void setCallback(AdSourceCallback2 callback){
        acceptDelegate(callback);
    }

    public void acceptDelegate(AdSourceCallback2 callback){
        delegate.setCallback(callback);
    }

    @Override
    public String toString(){
        return delegate.toString();
    }

    @Override
    public int getSourceId(){
        return delegate.getSourceId();
    }

    public SourceProvider2 getDelegate(){
        return delegate;
    }
}
