package com.talratra.guang.meteor.bean;

/** A material (picture, video or text) of an in-house ad. */
public class AdMaterialBean implements java.io.Serializable {

    private String materialId;
    private String materialName;
    private String material;

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

}
