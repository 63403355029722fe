/*
 * Holds two enums that map each content kind and each desk mode to the lower-case string id that
 * id() returns.
 */
package com.dortedex.sketchpro.model;

public class ContentObject {

    public enum TYPE{
        STICKERS("stickers"),
        STAMPS("stamps"),
        /**
         * The id here is not the constant's lower-cased name, so code must call id() and not
         * name().
         */
        BRUSHES("3dbrushes"),
        DOODLES("doodles"),
        STENCILS("stencils"),
        FRAMES("frames"), SHAPES("shapes");

        private String identidier;

        TYPE(String identidier) {
            this.identidier = identidier;
        }

        public String id(){
            return identidier;
        }
    }

    public enum MODE{
        PHOTODESK("photodesk"),
        DOODLEDESK("doodledesk"),
        KIDSDESK("kidsdesk"),
        SKETCHDESK("sketchdesk");

        private String identidier;

        MODE(String identidier) {
            this.identidier = identidier;
        }

        public String id(){
            return identidier;
        }
    }
}
