/*
 * Builds a three-level tree for the contrarywind picker: each JsonBean holds a code, a name and a
 * list of CityListDTO, and each of those holds an AreaListDTO list. Every level implements
 * IPickerViewData and returns its name as the picker text, so code travels with each entry but
 * only the name is shown.
 */
package com.pelmevex.visitantapplication.model;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;

public class JsonBean implements Serializable, IPickerViewData {
    private String code;
    private String name;
    private List<CityListDTO> cityList;

    /**
     * Returns name as is, so a null name is passed straight to the picker.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListDTO> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListDTO> cityList) {
        this.cityList = cityList;
    }

    /**
     * Static nesting lets cities and areas be built on their own; lists are held by reference and
     * are null until set.
     */
    public static class CityListDTO implements Serializable, IPickerViewData {
        private String code;
        private String name;
        private List<AreaListDTO> areaList;

        @Override
        public String getPickerViewText() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AreaListDTO> getAreaList() {
            return areaList;
        }

        public void setAreaList(List<AreaListDTO> areaList) {
            this.areaList = areaList;
        }

        /**
         * Leaf level, with no child list.
         */
        public static class AreaListDTO implements Serializable, IPickerViewData {
            private String code;
            private String name;

            @Override
            public String getPickerViewText() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
