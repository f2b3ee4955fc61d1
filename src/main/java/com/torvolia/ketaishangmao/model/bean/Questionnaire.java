/*
 * Groups question items into three lists, prerequisites, basic and advanced, each starting empty
 * rather than null; getters return the live list, so adding through a getter changes this object,
 * while a setter replaces the list and may store null.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Questionnaire implements Serializable {
    private List<QuestionnaireInfo> prerequisites = new ArrayList<>();
    private List<QuestionnaireInfo> basic = new ArrayList<>();
    private List<QuestionnaireInfo> advanced = new ArrayList<>();

    public List<QuestionnaireInfo> getPrerequisites() {
        return prerequisites;
    }

    public void setPrerequisites(List<QuestionnaireInfo> prerequisites) {
        this.prerequisites = prerequisites;
    }

    public List<QuestionnaireInfo> getBasic() {
        return basic;
    }

    public void setBasic(List<QuestionnaireInfo> basic) {
        this.basic = basic;
    }

    public List<QuestionnaireInfo> getAdvanced() {
        return advanced;
    }

    public void setAdvanced(List<QuestionnaireInfo> advanced) {
        this.advanced = advanced;
    }
}
