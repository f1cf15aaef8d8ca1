// Stand-in for SimpleDropMenu (not served by the registry): one tab of the menu, its text and
// whether it opens a drop-down panel.
package com.sss.simpleDropMenu.bean;

public class TabMenuBean {

    private final String menuName;
    private final boolean canDropDown;

    public TabMenuBean(String menuName, boolean canDropDown) {
        this.menuName = menuName;
        this.canDropDown = canDropDown;
    }

    public String getMenuName() {
        return menuName;
    }

    public boolean isCanDropDown() {
        return canDropDown;
    }
}
