#!/usr/bin/env python3
"""Writes the plainest layout a view-binding class needs: its root type and every view it binds, by
id and type, with <include> where it binds a nested binding. Usage:
  build/layout-from-binding.py src/main/res path/to/XBinding.java ...   (an existing layout is kept)
"""
import hashlib
import os
import re
import sys
import xml.etree.ElementTree as ET

ANDROID = ('android.widget.', 'android.view.', 'android.webkit.')
SINGLE_CHILD = ('SmartRefreshLayout', 'ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SwipeRefreshLayout')


def tag(fqn):
    return fqn.split('.')[-1] if fqn.startswith(ANDROID) else fqn


def name_colour(name):
    h = hashlib.md5(name.encode()).digest()
    return (60 + h[0] % 170, 60 + h[1] % 170, 60 + h[2] % 170)


IMAGE = re.compile(r'<((?:[\w.]+\.)?\w*Image(?:View|Button))(\s(?:[^>"]|"[^"]*")*?)(/?)>')
REFRESH = 'com.scwang.smart.refresh.layout.SmartRefreshLayout'
A = '{http://schemas.android.com/apk/res/android}'
LIST = r'(?:[\w.]+\.)?(?:RecyclerView|ListView|GridView)'


def show_images(xml):
    """An image view with no art of its own gets a placeholder that shows until the code sets its
    image: a solid colour from its id behind it, and a size where it wraps nothing."""
    def fix(m):
        tag, attrs, close = m.groups()
        vid = re.search(r'android:id="@\+?id/(\w+)"', attrs)
        if tag.endswith('SVGAImageView') or not vid or re.search(r'android:(src|background)=', attrs):
            return m.group(0)
        attrs = re.sub(r'(android:layout_(?:width|height))="wrap_content"', r'\1="32dp"', attrs)
        colour = '#%02X%02X%02X' % name_colour(vid.group(1))
        return '<%s%s android:background="%s" %s>' % (tag, attrs.rstrip(), colour, close) if close else \
            '<%s%s android:background="%s">' % (tag, attrs, colour)
    return IMAGE.sub(fix, xml)


def fill_refresh(xml):
    """A refresh layout that stands empty beside the one list it refreshes holds that list, in the
    place of whichever of the two came first, and takes the room the screen has left."""
    ELEM = r'( *)<(%s) ((?:[^>"]|"[^"]*")*)/>\n'
    empty = list(re.finditer(ELEM % re.escape(REFRESH), xml))
    lists = list(re.finditer(ELEM % LIST, xml))
    if len(empty) != 1 or len(lists) != 1 or empty[0].group(1) != lists[0].group(1):
        return xml
    box, lst = empty[0], lists[0]
    indent = box.group(1)
    PLACE = r' (?:app:layout_constraint\w+|android:layout_below)="[^"]*"'
    place = ''.join(re.findall(PLACE, min(box, lst, key=lambda m: m.start()).group(3)))
    attrs = re.sub(r'(android:layout_(?:width|height))="[^"]*"', r'\1="match_parent"', re.sub(PLACE, '', lst.group(3)))
    attrs = re.sub(r' android:layout_weight="[^"]*"', '', attrs)
    a = re.sub(PLACE, '', box.group(3)).replace('android:layout_width="wrap_content"', 'android:layout_width="match_parent"')
    rest = xml[:min(box.start(), lst.start())] + '\0' + xml[min(box.end(), lst.end()):max(box.start(), lst.start())] + xml[max(box.end(), lst.end()):]
    # in a vertical LinearLayout that fills its height, the list takes what its siblings leave
    parent = {c: p for p in ET.fromstring(rest.replace('\0', '<%s />' % REFRESH)).iter() for c in p}
    up = next(parent[e] for e in parent if e.tag == REFRESH)
    weighted = up.tag == 'LinearLayout' and up.get(A + 'orientation') == 'vertical' and up.get(A + 'layout_height') == 'match_parent'
    a = a.replace('android:layout_height="wrap_content"', 'android:layout_height="0dp" android:layout_weight="1"'
                  if weighted else 'android:layout_height="match_parent"')
    lid, bid = (re.search(r'android:id="@\+id/(\w+)"', m.group(3)).group(1) for m in (lst, box))
    rest = rest.replace('"@id/%s"' % lid, '"@id/%s"' % bid)   # what sat by the list sits by its holder
    return rest.replace('\0', '%s<%s %s%s>\n%s    <%s %s />\n%s</%s>\n' % (
        indent, REFRESH, a.rstrip(), place, indent, lst.group(2), attrs.rstrip().replace('\n', '\n    '), indent, REFRESH))


def plain_rules(xml):
    return fill_refresh(show_images(xml))


def camel_to_snake(name):
    return re.sub(r'(?<!^)(?=[A-Z])', '_', name).lower()


def parse(path):
    src = open(path, encoding='utf-8').read()
    imports = dict((m.split('.')[-1], m) for m in re.findall(r'^import ([\w.]+);', src, re.M))
    layout = re.search(r'R\.layout\.(\w+)', src).group(1)
    root = re.search(r'public (\w+) getRoot\(\)', src).group(1)
    body = src[src.index('bind(@NonNull View rootView)'):]
    views = []
    for m in re.finditer(r'id = (?:[\w.]+\.)?R\.id\.(\w+);(?:\s*//[^\n]*)*\s*(?:View \w+ = rootView\.findViewById\((?:id|(?:[\w.]+\.)?R\.id\.\w+)\);[^;]*;\s*}?(?:\s*//[^\n]*)*\s*(\w+) \w+ = \w+\.bind\('
                         r'|(\w+) \w+ = (?:\(\w+\) )?rootView\.findViewById\((?:id|(?:[\w.]+\.)?R\.id\.\w+)\);)', body):
        vid, inc, vtype = m.groups()
        if inc:
            views.append((vid, None, camel_to_snake(inc[:-len('Binding')])))
        else:
            views.append((vid, imports.get(vtype, 'android.widget.' + vtype), None))
    root_id = re.search(r'(\w+) (\w+) = \(\w+\) rootView;', body)
    if not root_id and re.search(r'new \w+Binding\(\(\w+\) rootView, \(\w+\) rootView\)', body):
        # the root is the binding's one view field
        root_id = re.search(r'public final (\w+) (\w+);', src)
    return layout, imports.get(root, 'android.widget.' + root), views, root_id


def write(res, path):
    layout, root, views, root_id = parse(path)
    if root == 'android.view.View' and views:
        root = 'android.widget.FrameLayout'  # a plain View holds no children
    out = os.path.join(res, 'layout', layout + '.xml')
    if os.path.exists(out):
        return
    full = layout.startswith(('activity_', 'actiivty_', 'fragment_', 'dialog_'))
    short = root.split('.')[-1]
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<%s xmlns:android="http://schemas.android.com/apk/res/android"' % tag(root),
             '    xmlns:app="http://schemas.android.com/apk/res-auto"']
    if root_id:
        # the local's name, less the suffix that keeps it apart from the public field (rootView_, rootView1)
        lines.append('    android:id="@+id/%s"' % camel_to_snake(re.sub(r'(?<=[a-z])[_0-9]+$', '', root_id.group(2))))
    if short == 'LinearLayout':
        lines.append('    android:orientation="vertical"')
    lines.append('    android:layout_width="match_parent" android:layout_height="%s">'
                 % ('match_parent' if full else 'wrap_content'))
    # a root that takes one content child (a refresh layout, a scroll view) gets the views inside
    # one vertical LinearLayout; so does a FrameLayout root, which would stack them on each other
    wrap = short in SINGLE_CHILD or (short == 'FrameLayout' and len(views) > 1)
    if wrap:
        lines.append('    <LinearLayout android:orientation="vertical"\n        android:layout_width="match_parent" android:layout_height="%s">'
                     % ('match_parent' if full and short == 'FrameLayout' else 'wrap_content'))
    prev = None
    for vid, vtype, inc in views:
        if root_id and vid == camel_to_snake(root_id.group(2)):
            continue
        place = ''
        if short == 'ConstraintLayout':
            place = (' app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev
                     else ' app:layout_constraintTop_toTopOf="parent"') + ' app:layout_constraintStart_toStartOf="parent"'
        elif short == 'RelativeLayout' and prev:
            place = ' android:layout_below="@id/%s"' % prev
        if inc:
            lines.append('    <include android:id="@+id/%s" layout="@layout/%s"\n        android:layout_width="match_parent"'
                         ' android:layout_height="wrap_content"%s />' % (vid, inc, place))
        else:
            # a plain View (a line, a bar's spacer) would fill its parent at wrap_content
            lines.append('    <%s android:id="@+id/%s"\n        android:layout_width="wrap_content"'
                         ' android:layout_height="%s"%s />' % (tag(vtype), vid, '1dp' if tag(vtype) == 'View' else 'wrap_content', place))
        prev = vid
    if wrap:
        lines.append('    </LinearLayout>')
    lines.append('</%s>' % tag(root))
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, 'w', encoding='utf-8').write(plain_rules('\n'.join(lines) + '\n'))


if __name__ == '__main__':
    for p in sys.argv[2:]:
        write(sys.argv[1], p)
