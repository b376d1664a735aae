// Stand-in for ML Kit's com.google.mlkit.common.model.RemoteModel: the base of the models the
// stand-in RemoteModelManager keeps in its books, equal when class and name are equal.
package com.google.mlkit.common.model;

public abstract class RemoteModel {

    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && ((RemoteModel) other).modelName.equals(modelName);
    }

    @Override
    public int hashCode() {
        return modelName.hashCode();
    }
}
