/*
 * Describes one question: its text, type, suggestion, whether several answers may be picked, two
 * string maps, and a nested list of further QuestionnaireInfo items, so questions can form a tree.
 * The maps and the list start empty, and their getters return the live objects, letting callers
 * fill them in place.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionnaireInfo implements Serializable {
// ------------------------------ FIELDS ------------------------------

    private String question; //问题
    private String suggestion; //建议
    /**
     * The getter is isMultiple() and the setter is setMultiple, so bean introspection sees the
     * property as multiple; isLastOneSpecial follows the same pattern and appears as
     * lastOneSpecial.
     */
    private boolean isMultiple = false;
    private boolean isLastOneSpecial = false; //最后一个是否需要特殊处理
    private String type; //标识问题的类型
    /**
     * optionsMap and choiceMap are separate HashMaps, so their iteration and printed order is not
     * guaranteed to follow insertion order.
     */
    private Map<String, String> optionsMap = new HashMap<>();
    private Map<String, String> choiceMap = new HashMap<>();

    private List<QuestionnaireInfo> otherOption = new ArrayList<>();

    public boolean isLastOneSpecial() {
        return isLastOneSpecial;
    }

    public void setLastOneSpecial(boolean lastOneSpecial) {
        isLastOneSpecial = lastOneSpecial;
    }

    public List<QuestionnaireInfo> getOtherOption() {
        return otherOption;
    }

    public void setOtherOption(List<QuestionnaireInfo> otherOption) {
        this.otherOption = otherOption;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public boolean isMultiple() {
        return isMultiple;
    }

    public void setMultiple(boolean multiple) {
        isMultiple = multiple;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public Map<String, String> getOptionsMap() {
        return optionsMap;
    }

    public void setOptionsMap(Map<String, String> optionsMap) {
        this.optionsMap = optionsMap;
    }

    public Map<String, String> getChoiceMap() {
        return choiceMap;
    }

    public void setChoiceMap(Map<String, String> choiceMap) {
        this.choiceMap = choiceMap;
    }


    /**
     * Prints six fields; isLastOneSpecial and otherOption are left out, so nested questions never
     * appear in this text.
     */
    @Override
    public String toString() {
        return "QuestionnaireInfo{" +
                "type='" + type + '\'' +
                ", question='" + question + '\'' +
                ", isMultiple=" + isMultiple +
                ", optionsMap=" + optionsMap +
                ", suggestion='" + suggestion + '\'' +
                ", choiceMap=" + choiceMap +
                '}';
    }
}
