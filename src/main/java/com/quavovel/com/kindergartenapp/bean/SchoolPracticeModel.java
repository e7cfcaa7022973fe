/*
 * Pairs a template name with a template label. Both are plain strings that read back exactly as
 * set and stay null until their setters run.
 */
package com.quavovel.com.kindergartenapp.bean;

import java.io.Serializable;

/**
 * 实习日志模板
 */
public class SchoolPracticeModel implements Serializable {
    private String modelName; //模板名称
    private String modelLabel; //模板标签

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelLabel() {
        return modelLabel;
    }

    public void setModelLabel(String modelLabel) {
        this.modelLabel = modelLabel;
    }
}
