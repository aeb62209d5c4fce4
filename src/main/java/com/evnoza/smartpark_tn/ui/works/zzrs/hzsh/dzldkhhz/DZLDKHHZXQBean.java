/*
 * Wraps a list of per-person rows with a success flag. Each row holds a name, three scores, a
 * current score and notes, all as Strings with setters. The row type is not Serializable.
 */
package com.evnoza.smartpark_tn.ui.works.zzrs.hzsh.dzldkhhz;

import java.util.List;

public class DZLDKHHZXQBean {

    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        /**
         * The scores are Strings, so any arithmetic must parse them first; for example,
         * Double.parseDouble("8.5") gives 8.5. A missing score stays null, and parsing null
         * throws.
         */
        private String score1;
        private String score2;
        private String score3;
        /**
         * currentScore is a separate field; nothing in this class computes it from score1 to
         * score3.
         */
        private String currentScore;
        private String notes;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore1() {
            return score1;
        }

        public void setScore1(String score1) {
            this.score1 = score1;
        }

        public String getScore2() {
            return score2;
        }

        public void setScore2(String score2) {
            this.score2 = score2;
        }

        public String getScore3() {
            return score3;
        }

        public void setScore3(String score3) {
            this.score3 = score3;
        }

        public String getCurrentScore() {
            return currentScore;
        }

        public void setCurrentScore(String currentScore) {
            this.currentScore = currentScore;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }
    }
}
